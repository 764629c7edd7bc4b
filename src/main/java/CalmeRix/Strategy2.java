/*
 * Plays as the second player when the board is non-empty but the centre is free. The first own
 * move takes the centre, the second reacts to where the other stones sit, and every later move
 * comes from getBasicMove. getFirstMove is overridden to (2,2) so the win and block checks read
 * the player's symbol from the centre. Every path through getMove advances moveOrder once, either
 * directly or inside getBasicMove.
 */
package CalmeRix;

import CommonClasses.Move;
import CommonClasses.State;

public class Strategy2 extends Strategy 
{
   public Strategy2() 
   {
   }   

   public Move getFirstMove()
   {
       Move myMove=new Move();
       myMove.setValues(2,2);
       return myMove;              
   }

   /*
   * the player's strategy follows some rules according to the state of the game
   *   
   */  
   public Move getMove(State gameState)
   {
       Move myMove;

       // moveOrder 0 and 1 select the scripted moves; from 2 on, the basic move decides.
       switch(moveOrder){
          case 0:
             myMove=getMove1(gameState);
             break;
          case 1: 
             myMove=getMove2(gameState);
             break;
          default:
             myMove=getBasicMove(gameState);
             break;
       }         
       return myMove;
   }
   
   /*
   * the player has to make his first move
   * in this case, that choice will be the central square of the game
   *   
   */
   public Move getMove1(State gameState)
   {
       moveOrder++;
       Move myMove=new Move();
       myMove.setValues(2,2);
       return myMove;            
   }
  
   /*
   * it is the second move, the central position {2,2} is occupied by the player
   * it may keep seven strategically different ways: strategyWay=1 to strategyWay=7
   *
   */
   public Move getMove2(State gameState)
   {
       Move myMove;
       // If an outer row or column already holds two stones, a win or block may be needed, so the
       // basic move is used; getBasicMove increments moveOrder itself.
       if(gameState.occupiedInLine(1)==2||gameState.occupiedInLine(3)==2||gameState.occupiedInColumn(1)==2||gameState.occupiedInColumn(3)==2)
       {
           strategyWay=1;
           myMove=getBasicMove(gameState);
       }
       else if(gameState.InformOccupiedPosition(1,2)&&gameState.InformOccupiedPosition(3,2)||gameState.InformOccupiedPosition(2,1)&&gameState.InformOccupiedPosition(2,3))
       {
           // Because && binds tighter than ||, each condition is an OR of two-square tests.
           // Branches are tried in order and the first match wins; for example, stones on (1,2)
           // and (3,2) give way 2 and the corner (1,1).
           strategyWay=2;
           moveOrder++;
           myMove=new Move();
           myMove.setValues(1,1);
       }
       else if(gameState.InformOccupiedPosition(1,1)&&gameState.InformOccupiedPosition(3,3)||gameState.InformOccupiedPosition(3,1)&&gameState.InformOccupiedPosition(1,3)) 
       {
           // Opposite corners occupied: the reply is the edge square (2,1).
           strategyWay=3;
           moveOrder++;
           myMove=new Move();
           myMove.setValues(2,1);
       }
       else if(gameState.InformOccupiedPosition(1,2)&&gameState.InformOccupiedPosition(2,3)||gameState.InformOccupiedPosition(1,2)&&gameState.InformOccupiedPosition(3,3)||gameState.InformOccupiedPosition(1,1)&&gameState.InformOccupiedPosition(2,3)||gameState.InformOccupiedPosition(1,1)&&gameState.InformOccupiedPosition(3,3)) 
       {
           strategyWay=4;
           moveOrder++;
           myMove=new Move();
           myMove.setValues(1,3);
       }
       else if(gameState.InformOccupiedPosition(1,2)&&gameState.InformOccupiedPosition(2,1)||gameState.InformOccupiedPosition(1,2)&&gameState.InformOccupiedPosition(3,1)||gameState.InformOccupiedPosition(1,3)&&gameState.InformOccupiedPosition(2,1)||gameState.InformOccupiedPosition(1,3)&&gameState.InformOccupiedPosition(3,1)) 
       {
           // Reached only when ways 1 to 4 failed; a matching pair gets the corner (1,1).
           strategyWay=5;
           moveOrder++;
           myMove=new Move();
           myMove.setValues(1,1);
       }
       else if(gameState.InformOccupiedPosition(3,2)&&gameState.InformOccupiedPosition(1,3)||gameState.InformOccupiedPosition(3,2)&&gameState.InformOccupiedPosition(2,3)||gameState.InformOccupiedPosition(3,1)&&gameState.InformOccupiedPosition(1,3)||gameState.InformOccupiedPosition(3,1)&&gameState.InformOccupiedPosition(2,3)) 
       {
           // A matching pair gets the corner (3,3).
           strategyWay=6;
           moveOrder++;
           myMove=new Move();
           myMove.setValues(3,3);
       }
       else 
       {
           // Fallback when no listed pair matched: the corner (3,1) is taken.
           strategyWay=7;
           moveOrder++;
           myMove=new Move();
           myMove.setValues(3,1);                  
       }
       return myMove;
   }
}
