package lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * A single mode declared inside a ModeDeclarationGroup.
 */
public interface IModeDeclaration extends IEntity, IIdentifiable {

   /**
    * Value of a mode inside the declared mode group.
    */
   public long getValue();

   /**
    * Flag if {@link #getValue()} is valid.
    * 
    * @return true if {@link #getValue()} is valid, otherwise false.
    */
   public boolean isValueValid();

   /**
    * Get the valid value of {@link #getValue()}
    * 
    * @return {@link #getValue()} if it is valid.
    */
   public long getValidValue() throws TresosDBException;

   /**
    * Change the value of {@link #getValue()}.
    * 
    */
   public void setValue(long value) throws TresosDBException;

   /**
    * Set the value of {@link #getValue()} invalid.
    * 
    */
   public void setValueInvalid() throws TresosDBException;

   /**
    * Flag if {@link #getValue()} is optional or not.
    * 
    * @return true if {@link #getValue()} is optional, otherwise false.
    */
   public boolean isValueOptional();

   /**
    * Link to the parent ModeDeclarationGroup.
    */
   public IModeDeclarationGroup getModeDeclarationGroupOfModeDeclaration();

   /**
    * Get the valid parent ModeDeclarationGroup.
    * 
    * @return {@link #getModeDeclarationGroupOfModeDeclaration()} if it is valid, otherwise null will be returned.
    */
   public IModeDeclarationGroup getValidModeDeclarationGroupOfModeDeclaration();

   /**
    * Flag if the {@link #getModeDeclarationGroupOfModeDeclaration()} is valid or not.
    * 
    * @return true if {@link #getModeDeclarationGroupOfModeDeclaration()} is valid, otherwise false.
    */
   public boolean isModeDeclarationGroupOfModeDeclarationValid();

   /**
    * Flag if {@link #getModeDeclarationGroupOfModeDeclaration()} is optional.
    * 
    * @return true if {@link #getModeDeclarationGroupOfModeDeclaration()} is optional, otherwise false.
    */
   public boolean isModeDeclarationGroupOfModeDeclarationOptional();

   /**
    * Set the parent ModeDeclarationGroup.
    * 
    * @param modeDeclarationGroup
    * @throws TresosDBException
    */
   public void setModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroup)
      throws TresosDBException;

}
