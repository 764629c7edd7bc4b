package CalmeRix;

import CommonClasses.Move;
import CommonClasses.State;

public class Strategy1 extends Strategy 
{
   public Strategy1() 
   {
   }   
   
   /*
   * the player's strategy follows some rules according to the state of the game
   *
   */   
    
   public Move getMove(State gameState)
   {    
       Move myMove;
       
       // moveOrder is advanced inside each getMove method, so it counts this player's moves.
       switch(moveOrder){
          case 0:
             myMove=getMove1(gameState);
             break;
          case 1: 
             myMove=getMove2(gameState);
             break;
          case 2: 
             myMove=getMove3(gameState);
             break;
          default:
             myMove=getBasicMove(gameState);
             break;
       }      
       return myMove;       
   }
   
   /*
   * the player (X) have to make his first move
   * in this case, that choice will be the corner square {1,1} of the game
   *   
   */
  
   public Move getMove1(State gameState)
   {
       moveOrder++;
       Move myMove=new Move();
       // Corner {1,1} is the square getFirstMove reports, so later symbol lookups read it.
       myMove.setValues(1,1);
       return myMove;            
   }

   /*
   * it is the second move, the position {1,1} is occupied by the player X
   * it may keep three strategically different ways: strategyWay=3 or strategyWay=1 or strategyWay=2
   *
   */
   public Move getMove2(State gameState)
   {
       Move myMove;
       // If the opponent took the centre, the opposite corner {3,3} is played.
       if(gameState.InformOccupiedPosition(2,2))
       {
           strategyWay=3;
           moveOrder++;
           myMove=new Move();
           myMove.setValues(3,3);
       }
       else if(!gameState.InformOccupiedPosition(2,1)&&!gameState.InformOccupiedPosition(2,3)&&!gameState.InformOccupiedPosition(3,1))
       {
           strategyWay=1;
           moveOrder++;
           myMove=new Move();
           myMove.setValues(3,1);
       }
       else
       {
           strategyWay=2;
           moveOrder++;
           myMove=new Move();
           myMove.setValues(1,3);
       }
       return myMove;
   }
   
   /*
   * it is the third move, the position {1,1} is occupied by the player X
   * the player's strategy follows one of three distinct ways
   *
   */
   public Move getMove3(State gameState)
   {
       // If strategyWay was never set this returns null.
       Move myMove=null;
       // the player's strategy follows one of three rules according to the state of the game
       switch(strategyWay){
          case 1:
             myMove=getMove3Way1(gameState);
             break;
          case 2:
             myMove=getMove3Way2(gameState);
             break;
          case 3: 
             myMove=getMove3Way3(gameState);
             break;
          default:
           break;
       }         
       return myMove;     
   }
   
   public Move getMove3Way1(State gameState)
   {
       Move myMove;
       // An empty {2,1} means the opponent did not block column 1, so getBasicMove finds the win
       // there.
       if(gameState.informEmptyPosition(2,1))
       {
           myMove=getBasicMove(gameState);
       }
       else 
       {
           if(gameState.informEmptyPosition(3,2)&&gameState.informEmptyPosition(3,3))
           {
               moveOrder++;
               myMove=new Move();
               myMove.setValues(3,3);
           }
           else
           {
               moveOrder++;
               myMove=new Move();
               myMove.setValues(1,3);      
           }
       }
       return myMove;
   }
   
   public Move getMove3Way2(State gameState)
   {
       Move myMove;
       // An empty {1,2} means line 1 is open to complete with {1,3}.
       if(gameState.informEmptyPosition(1,2))
       {
           myMove=getBasicMove(gameState);
       }
       else 
       {
           if(gameState.informEmptyPosition(2,3)&&gameState.informEmptyPosition(3,3))
           {
               moveOrder++;
               myMove=new Move();
               myMove.setValues(3,3);
           }
           else
           {
               moveOrder++;
               myMove=new Move();
               myMove.setValues(3,1);      
           }
       }
       return myMove;
   }
   
   public Move getMove3Way3(State gameState)
   {
       Move myMove;
       // With the centre lost, answer whichever corner the opponent took with the other free
       // corner.
       if(gameState.InformOccupiedPosition(3,1)) 
       {
           moveOrder++;
           myMove=new Move();
           myMove.setValues(1,3);
       }
       else 
       {
           if(gameState.InformOccupiedPosition(1,3))
           {
               moveOrder++;
               myMove=new Move();
               myMove.setValues(3,1);
           }
           else
               myMove=getBasicMove(gameState);
       }
       return myMove;
   }
}
