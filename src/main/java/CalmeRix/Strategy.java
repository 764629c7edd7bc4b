/*
 * Supplies the shared move logic for the tic-tac-toe players. Subclasses implement getMove,
 * getMove1 and getMove2, and switch on moveOrder to play scripted opening squares before falling
 * back to getBasicMove. getBasicMove tries getMoveToWin, then getMoveThatAvoidsDefeat, then
 * getAnyPossibleMove. The first two read the player's own symbol from the square named by
 * getFirstMove and scan rows, columns and both diagonals through the four fill helpers.
 * Coordinates run from 1 to 3, and a Move whose line is 0 is read as "no square found".
 */
package CalmeRix;

import CommonClasses.Move;
import CommonClasses.State;

/*
*
* public abstract class Strategy
*
*/
public abstract class Strategy 
{
   /**
    *
    * the class has two attributes: moveOrder and strategyWay
    *
    */

   protected int moveOrder=0;
   /**
    * Set by a subclass's second move and read by its later scripted moves; it stays 0 until then.
    * moveOrder, above, counts this strategy's own moves and must be advanced once per move so the
    * subclass switch moves on.
    */
   protected int strategyWay=0;
   
   /**
    *
    * the class has many methods: getMove, getMove1,.., getMove4,
    * getFirstMove, getBasicMove, getMoveToWin, getMoveThatAvoidsDefeat and getAnyPossibleMove:
    * those methods can be used to implement a specific strategy
    * 
    */ 
   public abstract Move getMove(State gameState);
   /**
    * Scripted first and second moves, chosen by the subclass getMove while moveOrder is 0 and 1.
    */
   public abstract Move getMove1(State gameState);
   public abstract Move getMove2(State gameState);

   /**
    * This is the square the player's first stone goes on. getMoveToWin and getMoveThatAvoidsDefeat
    * read the player's symbol from it, so a subclass that opens elsewhere overrides it; Strategy2
    * uses (2,2).
    */
   public Move getFirstMove()
   {
       Move myMove=new Move();
       myMove.setValues(1,1);
       return myMove;              
   }

   /**
    * getMove3 and getMove4 default to the basic move; a subclass may override them with scripted
    * plays.
    */
   public Move getMove3(State gameState)
   {
       return getBasicMove(gameState);
   }

   public Move getMove4(State gameState)
   {
       return getBasicMove(gameState);
   }

   public Move getBasicMove(State gameState)
   {
       // Advancing moveOrder here lets scripted branches that delegate to this method count the
       // move without incrementing it themselves.
       moveOrder++;
       // Winning is tried before blocking, so when both sides have two in a line, the player
       // completes its own line.
       Move myMove=getMoveToWin(gameState);
       if(myMove.getLine()==0) 
       {
           myMove=getMoveThatAvoidsDefeat(gameState);
           // Reached only when neither side can complete a line; it yields null when the board is
           // full.
           if(myMove.getLine()==0) myMove=getAnyPossibleMove(gameState);
       }
       return myMove;              
   }
   
   /**
    * Returns the gap in the first row, scanning rows 1 to 3, that holds two aSymbol stones. For
    * example, row 2 holding aSymbol, empty, aSymbol gives (2,2). A row with one stone of each
    * symbol counts 1 and is skipped.
    */
   public Move getMoveThatFillsLine(State gameState,int aSymbol)
   {
       int symbolCounter=0;
       int emptyLine=0;
       int emptyColumn=0;
       Move myMove=new Move();
       
       for(int aLine=1;aLine<4;aLine++)
       {
           // Only rows with exactly two occupied squares can be completed, which also ensures that
           // emptyLine and emptyColumn get set for that row.
           if(gameState.occupiedInLine(aLine)==2)
           {
               // Reset for each row so that counts and the gap from an earlier row do not carry
               // over.
               symbolCounter=0;
               emptyLine=0;
               emptyColumn=0;
               for(int aColumn=1;aColumn<4;aColumn++)
               {
                   if(gameState.informEmptyPosition(aLine,aColumn))
                   {
                       emptyLine=aLine;
                       emptyColumn=aColumn;
                   }
                   else if(gameState.getValue(aLine,aColumn)==aSymbol) symbolCounter++;
               }
               if(symbolCounter==2)
               {
                   myMove.setValues(emptyLine,emptyColumn);
                   return myMove;           
               }
           }
       }
       return myMove;
   }
   
   /**
    * Same scan as getMoveThatFillsLine, with rows and columns swapped.
    */
   public Move getMoveThatFillsColumn(State gameState,int aSymbol)
   {
       int symbolCounter=0;
       int emptyLine=0;
       int emptyColumn=0;
       Move myMove=new Move();
       
       for(int aColumn=1;aColumn<4;aColumn++)
       {
           if(gameState.occupiedInColumn(aColumn)==2)
           {
               symbolCounter=0;
               emptyLine=0;
               emptyColumn=0;
               for(int aLine=1;aLine<4;aLine++)
               {
                   if(gameState.informEmptyPosition(aLine,aColumn))
                   {
                       emptyLine=aLine;
                       emptyColumn=aColumn;
                   }
                   else if(gameState.getValue(aLine,aColumn)==aSymbol) symbolCounter++;
               }
               if(symbolCounter==2)
               {
                   myMove.setValues(emptyLine,emptyColumn);
                   return myMove;           
               }
           }
       }
       return myMove;
   }
   
   public Move getMoveThatFillsMainDiagonal(State gameState,int aSymbol)
   {
       int symbolCounter=0;
       int emptyLine=0;
       int emptyColumn=0;
       Move myMove=new Move();               
                             
       if(gameState.informEmptyPosition(1,1))
       {
           emptyLine=1;
           emptyColumn=1;
       }
       else if(gameState.getValue(1,1)==aSymbol) symbolCounter++;
                               
       if(gameState.informEmptyPosition(2,2))
       {
           emptyLine=2;
           emptyColumn=2;
       }
       else if(gameState.getValue(2,2)==aSymbol) symbolCounter++;
                          
       if(gameState.informEmptyPosition(3,3))
       {
           emptyLine=3;
           emptyColumn=3;
       }
       else if(gameState.getValue(3,3)==aSymbol) symbolCounter++;
                          
       if(symbolCounter==2)
       {
           myMove.setValues(emptyLine,emptyColumn);
           return myMove;           
       }
       
       return myMove;
   }
   
   /**
    * Covers (3,1), (2,2) and (1,3), with the same counting and the same line-0 behaviour as the
    * main diagonal.
    */
   public Move getMoveThatFillsSecondaryDiagonal(State gameState,int aSymbol)
   {
       int symbolCounter=0;
       int emptyLine=0;
       int emptyColumn=0;
       Move myMove=new Move();               
                             
       if(gameState.informEmptyPosition(3,1))
       {
           emptyLine=3;
           emptyColumn=1;
       }
       else if(gameState.getValue(3,1)==aSymbol) symbolCounter++;
                               
       if(gameState.informEmptyPosition(2,2))
       {
           emptyLine=2;
           emptyColumn=2;
       }
       else if(gameState.getValue(2,2)==aSymbol) symbolCounter++;
                          
       if(gameState.informEmptyPosition(1,3))
       {
           emptyLine=1;
           emptyColumn=3;
       }
       else if(gameState.getValue(1,3)==aSymbol) symbolCounter++;
                          
       if(symbolCounter==2)
       {
           myMove.setValues(emptyLine,emptyColumn);
           return myMove;           
       }
       
       return myMove;
   }
   
   public Move getMoveToWin(State gameState)
   {
       // The player's symbol is whatever sits on getFirstMove's square, which the subclass's
       // getMove1 occupies on the first move.
       Move firstMove=getFirstMove();
       int mySymbol=gameState.getValue(firstMove.getLine(),firstMove.getColumn());       
       
       // The order (rows, columns, main diagonal, secondary diagonal) decides which square is
       // chosen when several would win.
       Move myMove=getMoveThatFillsLine(gameState,mySymbol);
       if(myMove.getLine()!=0) return myMove;
       
       myMove=getMoveThatFillsColumn(gameState,mySymbol);
       if(myMove.getLine()!=0) return myMove;
           
       myMove=getMoveThatFillsMainDiagonal(gameState,mySymbol);
       if(myMove.getLine()!=0) return myMove;               
           
       myMove=getMoveThatFillsSecondaryDiagonal(gameState,mySymbol);
       if(myMove.getLine()!=0) return myMove;               
       return myMove;
   }

   public Move getMoveThatAvoidsDefeat(State gameState)
   {
       int otherSymbol=1;
       Move myMove=new Move();       
       Move firstMove=getFirstMove();
       int mySymbol=gameState.getValue(firstMove.getLine(),firstMove.getColumn());
       // Symbols are taken as 1 and 2: an own symbol of 1 makes the opponent 2, and any other own
       // value makes the opponent 1.
       if(mySymbol==1) otherSymbol=2;       
       
       // The same four scans run with the opponent's symbol, so a returned square fills the gap in
       // an opponent line holding two stones.
       myMove=getMoveThatFillsLine(gameState,otherSymbol);
       if(myMove.getLine()!=0) return myMove;
       
       myMove=getMoveThatFillsColumn(gameState,otherSymbol);
       if(myMove.getLine()!=0) return myMove;
           
       myMove=getMoveThatFillsMainDiagonal(gameState,otherSymbol);
       if(myMove.getLine()!=0) return myMove;               
           
       myMove=getMoveThatFillsSecondaryDiagonal(gameState,otherSymbol);
       if(myMove.getLine()!=0) return myMove;               
       return myMove;
   }
   
   /**
    * Row-major scan that returns the first empty square; for example, (1,2) when only (1,1) is
    * taken. It returns null when all nine squares are occupied.
    */
   public Move getAnyPossibleMove(State gameState)
   {
       Move myMove=null;
       
       for(int aLine=1;aLine<4;aLine++)
       {
           for(int aColumn=1;aColumn<4;aColumn++)
           {
               if(gameState.informEmptyPosition(aLine,aColumn))
               {
                   myMove=new Move();
                   myMove.setValues(aLine,aColumn);
                   return myMove;
               }
           }
       }
       return myMove;
   }
}
