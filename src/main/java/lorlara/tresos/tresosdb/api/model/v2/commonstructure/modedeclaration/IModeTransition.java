package lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * This is used to define the transition between two ModeDeclarations.
 * 
 */
public interface IModeTransition extends IEntity, IIdentifiable {

   /**
    * The mode that is exited by this transition.
    * 
    */
   public IModeDeclaration getExitedMode();

   /**
    * Get the valid {@link #getExitedMode()}
    * 
    * @return {@link #getExitedMode()} if it is valid, otherwise null will be
    * returned.
    */
   public IModeDeclaration getValidExitedMode();

   /**
    * Flag if {@link #getExitedMode()} is valid.
    * 
    * @return true if {@link #getExitedMode()} is valid, otherwise false.
    */
   public boolean isExitedModeValid();

   /**
    * Flag if {@link #getExitedMode()} is optional or not.
    * 
    * @return true if {@link #getExitedMode()} is optional, otherwise false.
    */
   public boolean isExitedModeOptional();

   /**
    * Change the value of {@link #getExitedMode()}.
    * 
    * @param exitedMode
    */
   public void setExitedMode(IModeDeclaration exitedMode)
      throws TresosDBException;

   /**
    * The mode that is entered by this transition.
    * 
    */
   public IModeDeclaration getEnteredMode();

   /**
    * Get the valid {@link #getEnteredMode()}
    * 
    * @return {@link #getEnteredMode()} if it is valid, otherwise null will be
    * returned.
    */
   public IModeDeclaration getValidEnteredMode();

   /**
    * Flag if {@link #getEnteredMode()} is valid.
    * 
    * @return true if {@link #getEnteredMode()} is valid, otherwise false.
    */
   public boolean isEnteredModeValid();

   /**
    * Flag if {@link #getEnteredMode()} is optional or not.
    * 
    * @return true if {@link #getEnteredMode()} is optional, otherwise false.
    */
   public boolean isEnteredModeOptional();

   /**
    * Change the value of {@link #getEnteredMode()}.
    * 
    * @param enteredMode
    */
   public void setEnteredMode(IModeDeclaration enteredMode)
      throws TresosDBException;

   /**
    * Backlink to the ModeDeclarationGroup containing the transition.
    * 
    */
   public IModeDeclarationGroup getModeDeclarationGroup();

   /**
    * Get the valid {@link #getModeDeclarationGroup()}
    * 
    * @return {@link #getModeDeclarationGroup()} if it is valid, otherwise null
    * will be returned.
    */
   public IModeDeclarationGroup getValidModeDeclarationGroup();

   /**
    * Flag if {@link #getModeDeclarationGroup()} is valid.
    * 
    * @return true if {@link #getModeDeclarationGroup()} is valid, otherwise
    * false.
    */
   public boolean isModeDeclarationGroupValid();

   /**
    * Flag if {@link #getModeDeclarationGroup()} is optional or not.
    * 
    * @return true if {@link #getModeDeclarationGroup()} is optional, otherwise
    * false.
    */
   public boolean isModeDeclarationGroupOptional();

   /**
    * Change the value of {@link #getModeDeclarationGroup()}.
    * 
    * @param modeDeclarationGroup
    */
   public void setModeDeclarationGroup(
      IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException;

}
