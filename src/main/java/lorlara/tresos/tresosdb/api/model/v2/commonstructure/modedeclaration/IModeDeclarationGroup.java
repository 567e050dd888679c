package lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/**
 * A Mode Group represents the declaration of a set of modes.
 */
public interface IModeDeclarationGroup extends IEntity, IIdentifiable {

   /**
    * The on-transition value of this ModeDeclarationGroup.
    * 
    */
   public long getOnTransitionValue();

   /**
    * Flag if {@link #getOnTransitionValue()} is valid.
    * 
    * @return true if {@link #getOnTransitionValue()} is valid, otherwise false.
    */
   public boolean isOnTransitionValueValid();

   /**
    * Get the valid value of {@link #getOnTransitionValue()}
    * 
    * @return {@link #getOnTransitionValue()}
    * if it is valid.
    */
   public long getValidOnTransitionValue() throws TresosDBException;

   /**
    * Change the value of {@link #getOnTransitionValue()}.
    * 
    * @param onTransitionValue
    */
   public void setOnTransitionValue(long onTransitionValue)
      throws TresosDBException;

   /**
    * Set the value of {@link #getOnTransitionValue()} invalid.
    * 
    */
   public void setOnTransitionValueInvalid() throws TresosDBException;

   /**
    * Flag if {@link #getOnTransitionValue()} is optional or not.
    * 
    * @return true if {@link #getOnTransitionValue()} is optional, otherwise
    * false.
    */
   public boolean isOnTransitionValueOptional();

   /**
    * The initial mode of this ModeDeclarationGroup.
    * 
    */
   public IModeDeclaration getInitialMode();

   /**
    * Get the valid {@link #getInitialMode()}
    * 
    * @return {@link #getInitialMode()} if it is valid, otherwise null will be
    * returned.
    */
   public IModeDeclaration getValidInitialMode();

   /**
    * Flag if {@link #getInitialMode()} is valid.
    * 
    * @return true if {@link #getInitialMode()} is valid, otherwise false.
    */
   public boolean isInitialModeValid();

   /**
    * Flag if {@link #getInitialMode()} is optional or not.
    * 
    * @return true if {@link #getInitialMode()} is optional, otherwise false.
    */
   public boolean isInitialModeOptional();

   /**
    * Change the value of {@link #getInitialMode()}.
    * 
    * @param initialMode
    */
   public void setInitialMode(IModeDeclaration initialMode)
      throws TresosDBException;

   /**
    * The mode declarations contained in this ModeDeclarationGroup.
    * 
    */
   public Map<String, ? extends IModeDeclaration> getModeDeclarations();

   /**
    * Add a mode declaration to {@link #getModeDeclarations()}.
    * 
    * @param modeDeclaration
    */
   public void addModeDeclaration(IModeDeclaration modeDeclaration)
      throws TresosDBException;

   /**
    * Remove a mode declaration from {@link #getModeDeclarations()}.
    * 
    * @param modeDeclaration
    */
   public void removeModeDeclaration(IModeDeclaration modeDeclaration)
      throws TresosDBException;

   /**
    * Flag if {@link #getModeDeclarations()} is optional or not.
    * 
    * @return true if {@link #getModeDeclarations()} is optional, otherwise
    * false.
    */
   public boolean isModeDeclarationOptional();

   /**
    * The ARPackage of this ModeDeclarationGroup.
    * 
    */
   public IARPackage getARPackage();

   /**
    * Get the valid {@link #getARPackage()}
    * 
    * @return {@link #getARPackage()} if it is valid, otherwise null will be
    * returned.
    */
   public IARPackage getValidARPackage();

   /**
    * Flag if {@link #getARPackage()} is valid.
    * 
    * @return true if {@link #getARPackage()} is valid, otherwise false.
    */
   public boolean isARPackageValid();

   /**
    * Flag if {@link #getARPackage()} is optional or not.
    * 
    * @return true if {@link #getARPackage()} is optional, otherwise false.
    */
   public boolean isARPackageOptional();

   /**
    * Change the value of {@link #getARPackage()}.
    * 
    * @param aRPackage
    */
   public void setARPackage(IARPackage aRPackage) throws TresosDBException;

   /**
    * The error behavior of the mode users of this ModeDeclarationGroup.
    * 
    */
   public IModeErrorBehavior getModeUserErrorBehavior();

   /**
    * Get the valid {@link #getModeUserErrorBehavior()}
    * 
    * @return {@link #getModeUserErrorBehavior()} if it is valid, otherwise null
    * will be returned.
    */
   public IModeErrorBehavior getValidModeUserErrorBehavior();

   /**
    * Flag if {@link #getModeUserErrorBehavior()} is valid.
    * 
    * @return true if {@link #getModeUserErrorBehavior()} is valid, otherwise
    * false.
    */
   public boolean isModeUserErrorBehaviorValid();

   /**
    * Flag if {@link #getModeUserErrorBehavior()} is optional or not.
    * 
    * @return true if {@link #getModeUserErrorBehavior()} is optional, otherwise
    * false.
    */
   public boolean isModeUserErrorBehaviorOptional();

   /**
    * Change the value of {@link #getModeUserErrorBehavior()}.
    * 
    * @param modeUserErrorBehavior
    */
   public void setModeUserErrorBehavior(
      IModeErrorBehavior modeUserErrorBehavior) throws TresosDBException;

   /**
    * The mode transitions contained in this ModeDeclarationGroup.
    * 
    */
   public Map<String, ? extends IModeTransition> getModeTransitions();

   /**
    * Add a mode transition to {@link #getModeTransitions()}.
    * 
    * @param modeTransition
    */
   public void addModeTransition(IModeTransition modeTransition)
      throws TresosDBException;

   /**
    * Remove a mode transition from {@link #getModeTransitions()}.
    * 
    * @param modeTransition
    */
   public void removeModeTransition(IModeTransition modeTransition)
      throws TresosDBException;

   /**
    * Flag if {@link #getModeTransitions()} is optional or not.
    * 
    * @return true if {@link #getModeTransitions()} is optional, otherwise
    * false.
    */
   public boolean isModeTransitionOptional();

   /**
    * The error behavior of the mode manager of this ModeDeclarationGroup.
    * 
    */
   public IModeErrorBehavior getModeManagerErrorBehavior();

   /**
    * Get the valid {@link #getModeManagerErrorBehavior()}
    * 
    * @return {@link #getModeManagerErrorBehavior()}
    * if it is valid, otherwise null will be returned.
    */
   public IModeErrorBehavior getValidModeManagerErrorBehavior();

   /**
    * Flag if {@link #getModeManagerErrorBehavior()} is valid.
    * 
    * @return true if {@link #getModeManagerErrorBehavior()} is valid, otherwise
    * false.
    */
   public boolean isModeManagerErrorBehaviorValid();

   /**
    * Flag if {@link #getModeManagerErrorBehavior()} is optional or not.
    * 
    * @return true if {@link #getModeManagerErrorBehavior()} is optional,
    * otherwise false.
    */
   public boolean isModeManagerErrorBehaviorOptional();

   /**
    * Change the value of {@link #getModeManagerErrorBehavior()}.
    * 
    * @param modeManagerErrorBehavior
    */
   public void setModeManagerErrorBehavior(
      IModeErrorBehavior modeManagerErrorBehavior) throws TresosDBException;

}
