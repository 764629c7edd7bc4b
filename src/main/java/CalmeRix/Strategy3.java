package CalmeRix;

import CommonClasses.Move;
import CommonClasses.State;

public class Strategy3 extends Strategy 
{
   public Strategy3() 
   {
   }   

   /*
   * the player's strategy follows some rules according to the state of the game
   *    
   */
  public Move getMove(State gameState){
       Move myMove;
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
   * in this case, that choice will be the corner square {1,1} of the game
   *  
   */
   
   public Move getMove1(State gameState)
   {
       moveOrder++;
       Move myMove=new Move();
       myMove.setValues(1,1);
       return myMove;            
   }

   /*
   * it is the second move, the position {1,1} is occupied by the player
   * it may keep two strategically different ways: strategyWay=2 or strategyWay=1
   *
   */
   public Move getMove2(State gameState)
   {
       Move myMove;
       // Empty {3,3} leaves only getBasicMove, which blocks or wins; otherwise {3,1} is taken.
       if(gameState.informEmptyPosition(3,3))
       {
           strategyWay=1;
           myMove=getBasicMove(gameState);
       }
       else
       {
           strategyWay=2;
           moveOrder++;
           myMove=new Move();
           myMove.setValues(3,1);
       }
       return myMove;
   }  
}
