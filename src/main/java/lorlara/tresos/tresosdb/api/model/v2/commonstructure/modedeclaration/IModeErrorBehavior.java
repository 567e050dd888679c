package lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Describes the error behavior of a mode user or mode manager of a
 * ModeDeclarationGroup. The reaction policy is one of:
 * 
 * <code><pre>
 * 1.	LAST-MODE
 * 2.	DEFAULT-MODE
 * </pre></code>
 * 
 */
public interface IModeErrorBehavior extends IEntity {

   /**
    * The error reaction policy, see {@link ModeErrorReactionPolicyEnum}.
    */
   public ModeErrorReactionPolicyEnum getErrorReactionPolicy();

   /**
    * Flag if {@link #getErrorReactionPolicy()} is valid.
    * 
    * @return true if {@link #getErrorReactionPolicy()} is valid, otherwise
    * false.
    */
   public boolean isErrorReactionPolicyValid();

   /**
    * Get the valid value of {@link #getErrorReactionPolicy()}
    * 
    * @return {@link #getErrorReactionPolicy()} if it is valid.
    */
   public ModeErrorReactionPolicyEnum getValidErrorReactionPolicy()
      throws TresosDBException;

   /**
    * Change the value of {@link #getErrorReactionPolicy()}.
    * 
    * @param errorReactionPolicy
    */
   public void setErrorReactionPolicy(
      ModeErrorReactionPolicyEnum errorReactionPolicy) throws TresosDBException;

   /**
    * Set the value of {@link #getErrorReactionPolicy()} invalid.
    * 
    */
   public void setErrorReactionPolicyInvalid() throws TresosDBException;

   /**
    * Flag if {@link #getErrorReactionPolicy()} is optional or not.
    * 
    * @return true if {@link #getErrorReactionPolicy()} is optional, otherwise
    * false.
    */
   public boolean isErrorReactionPolicyOptional();

   /**
    * The default mode of this error behavior.
    * 
    */
   public IModeDeclaration getDefaultMode();

   /**
    * Get the valid {@link #getDefaultMode()}
    * 
    * @return {@link #getDefaultMode()} if it is valid, otherwise null will be
    * returned.
    */
   public IModeDeclaration getValidDefaultMode();

   /**
    * Flag if {@link #getDefaultMode()} is valid.
    * 
    * @return true if {@link #getDefaultMode()} is valid, otherwise false.
    */
   public boolean isDefaultModeValid();

   /**
    * Flag if {@link #getDefaultMode()} is optional or not.
    * 
    * @return true if {@link #getDefaultMode()} is optional, otherwise false.
    */
   public boolean isDefaultModeOptional();

   /**
    * Change the value of {@link #getDefaultMode()}.
    * 
    * @param defaultMode
    */
   public void setDefaultMode(IModeDeclaration defaultMode)
      throws TresosDBException;

   /**
    * Backlink to the ModeDeclarationGroup that uses this as its mode user
    * error behavior.
    * 
    */
   public IModeDeclarationGroup getModeDeclarationGroupOfModeUserErrorBehavior();

   /**
    * Get the valid {@link #getModeDeclarationGroupOfModeUserErrorBehavior()}
    * 
    * @return {@link #getModeDeclarationGroupOfModeUserErrorBehavior()} if it is
    * valid, otherwise null will be returned.
    */
   public IModeDeclarationGroup getValidModeDeclarationGroupOfModeUserErrorBehavior();

   /**
    * Flag if {@link #getModeDeclarationGroupOfModeUserErrorBehavior()} is
    * valid.
    * 
    * @return true if {@link #getModeDeclarationGroupOfModeUserErrorBehavior()}
    * is valid, otherwise false.
    */
   public boolean isModeDeclarationGroupOfModeUserErrorBehaviorValid();

   /**
    * Flag if {@link #getModeDeclarationGroupOfModeUserErrorBehavior()} is
    * optional or not.
    * 
    * @return true if {@link #getModeDeclarationGroupOfModeUserErrorBehavior()}
    * is optional, otherwise false.
    */
   public boolean isModeDeclarationGroupOfModeUserErrorBehaviorOptional();

   /**
    * Change the value of
    * {@link #getModeDeclarationGroupOfModeUserErrorBehavior()}.
    * 
    * @param modeDeclarationGroupOfModeUserErrorBehavior
    */
   public void setModeDeclarationGroupOfModeUserErrorBehavior(
      IModeDeclarationGroup modeDeclarationGroupOfModeUserErrorBehavior)
      throws TresosDBException;

   /**
    * Backlink to the ModeDeclarationGroup that uses this as its mode manager
    * error behavior.
    * 
    */
   public IModeDeclarationGroup getModeDeclarationGroupOfModeManagerErrorBehavior();

   /**
    * Get the valid {@link #getModeDeclarationGroupOfModeManagerErrorBehavior()}
    * 
    * @return {@link #getModeDeclarationGroupOfModeManagerErrorBehavior()} if it
    * is valid, otherwise null will be returned.
    */
   public IModeDeclarationGroup getValidModeDeclarationGroupOfModeManagerErrorBehavior();

   /**
    * Flag if {@link #getModeDeclarationGroupOfModeManagerErrorBehavior()} is
    * valid.
    * 
    * @return true if
    * {@link #getModeDeclarationGroupOfModeManagerErrorBehavior()} is valid,
    * otherwise false.
    */
   public boolean isModeDeclarationGroupOfModeManagerErrorBehaviorValid();

   /**
    * Flag if {@link #getModeDeclarationGroupOfModeManagerErrorBehavior()} is
    * optional or not.
    * 
    * @return true if
    * {@link #getModeDeclarationGroupOfModeManagerErrorBehavior()} is optional,
    * otherwise false.
    */
   public boolean isModeDeclarationGroupOfModeManagerErrorBehaviorOptional();

   /**
    * Change the value of
    * {@link #getModeDeclarationGroupOfModeManagerErrorBehavior()}.
    * 
    * @param modeDeclarationGroupOfModeManagerErrorBehavior
    */
   public void setModeDeclarationGroupOfModeManagerErrorBehavior(
      IModeDeclarationGroup modeDeclarationGroupOfModeManagerErrorBehavior)
      throws TresosDBException;

}
