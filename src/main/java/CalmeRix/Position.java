package CalmeRix;

import CommonClasses.Player;

/****************************************************
 *
 * public class Position
 *
 * Class that encapsulates a position in the game.
 * 
 ****************************************************
 */
public class Position
{
   /**
    *
    * the class has only one attribute: occupant
    * this attribute can be null (empty position) or 
    * can contain the identifier of the player that 
    * occupy the position
    * 
    */
   protected Player occupant=null;
   
   /**
    *
    * the class has five methods: isOccupied, getOccupant, setOccupant, setEmpty and isSameOccupant
    * 
    */
   
   // the method isOccupied verifies if the position is occupied
   
   public boolean isOccupied()
   {
       // A position counts as occupied whenever occupant is not null; no other state exists.
       if(occupant!=null) return true;
       return false;
   }

   public Player getOccupant()
   {
       return occupant;
   }

   public void setOccupant(Player aPlayer)
   {
       occupant=aPlayer;
   }

   public void setEmpty()
   {
       // Setting null is the only way back to empty, and isOccupied then returns false.
       occupant=null;
   }

   /**
    * Compares by reference, so three empty positions (all null) also count as the same occupant.
    */
   public boolean isSameOccupant(Position firstPosition,Position secondPosition)
   {
       // the method isSameOccupant verifies if the three positions have the same occupant
       if(occupant==firstPosition.getOccupant()&&occupant==secondPosition.getOccupant()) return true;
       return false;
   }

}
