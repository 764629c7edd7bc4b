package CalmeRix;

import CommonClasses.Move;
import CommonClasses.State;

/****************************************************
 *
 * public class InternalPlayer
 * 
 ****************************************************
 */
public class InternalPlayer 
{
   /**
    *
    * the class has only one attribute: myStrategy
    * 
    */
   
   protected Strategy myStrategy = null;
   
   /**
    *
    * the class has three methods: automaticMove, defineStrategy and selfDestruct
    * 
    */
   
   public Move automaticMove(State gameState)
   {
       // first, a strategy is defined, according to the state of the game
       // the information of the state of the game is given by gameState
       // then a move is obtained applying this strategy
       if(myStrategy==null) defineStrategy(gameState);
       // After the first call the strategy is kept, so later states do not reselect it until
       // selfDestruct clears it.
       return myStrategy.getMove(gameState);
   }
   
   /**
    *
    * This method define the player's strategy
    * The strategy will depend only on the state of the game
    * (at the moment the player make the plays).
    *
    */
   public void defineStrategy(State gameState)
   {
       // Strategy1 is chosen on an empty board; Strategy2 if the middle is empty; otherwise
       // Strategy3.
       boolean empty=gameState.informEmpty();
       if(empty) // the player is first player
           myStrategy=new Strategy1();
       else
           if(gameState.informEmptyMiddle()) // the player is second player     
               myStrategy=new Strategy2();
           else // the player is second player
               myStrategy=new Strategy3();
   }
   
   public void selfDestruct(){
       // Clearing the strategy also drops its move counter, so the next automaticMove starts a
       // fresh strategy at move one.
       myStrategy=null;
   }
}
