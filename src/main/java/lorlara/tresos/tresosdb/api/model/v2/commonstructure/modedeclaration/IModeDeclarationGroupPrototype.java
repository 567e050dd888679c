package lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwCalibrationAccessEnum;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;

/**
 * A ModeDeclarationGroupPrototype instantiates a ModeDeclarationGroup, which
 * is given by {@link #getType()}.
 * 
 */
public interface IModeDeclarationGroupPrototype extends IEntity, IIdentifiable {

   /**
    * The calibration access of this prototype.
    */
   public SwCalibrationAccessEnum getSwCalibrationAccess();

   /**
    * Flag if {@link #getSwCalibrationAccess()} is valid.
    * 
    * @return true if {@link #getSwCalibrationAccess()} is valid, otherwise
    * false.
    */
   public boolean isSwCalibrationAccessValid();

   /**
    * Get the valid value of {@link #getSwCalibrationAccess()}
    * 
    * @return {@link #getSwCalibrationAccess()}
    * if it is valid.
    */
   public SwCalibrationAccessEnum getValidSwCalibrationAccess()
      throws TresosDBException;

   /**
    * Change the value of {@link #getSwCalibrationAccess()}.
    * 
    * @param swCalibrationAccess
    */
   public void setSwCalibrationAccess(SwCalibrationAccessEnum swCalibrationAccess)
      throws TresosDBException;

   /**
    * Set the value of {@link #getSwCalibrationAccess()} invalid.
    * 
    */
   public void setSwCalibrationAccessInvalid() throws TresosDBException;

   /**
    * Flag if {@link #getSwCalibrationAccess()} is optional or not.
    * 
    * @return true if {@link #getSwCalibrationAccess()} is optional, otherwise
    * false.
    */
   public boolean isSwCalibrationAccessOptional();

   /**
    * Link to ModeGroup
    */
   public IModeDeclarationGroup getType();

   /**
    * Get the valid {@link #getType()}
    * 
    * @return {@link #getType()} if it is valid, otherwise null will be
    * returned.
    */
   public IModeDeclarationGroup getValidType();

   /**
    * Flag if {@link #getType()} is valid.
    * 
    * @return true if {@link #getType()} is valid, otherwise false.
    */
   public boolean isTypeValid();

   /**
    * Flag if {@link #getType()} is optional or not.
    * 
    * @return true if {@link #getType()} is optional, otherwise false.
    */
   public boolean isTypeOptional();

   /**
    * Change the value of {@link #getType()}.
    * 
    * @param type
    */
   public void setType(IModeDeclarationGroup type) throws TresosDBException;

   /**
    * Link to ModeSwitchInterface
    * 
    */
   public IModeSwitchInterface getModeSwitchInterface();

   /**
    * Get the valid {@link #getModeSwitchInterface()}
    * 
    * @return {@link #getModeSwitchInterface()} if it is valid, otherwise null
    * will be returned.
    */
   public IModeSwitchInterface getValidModeSwitchInterface();

   /**
    * Flag if {@link #getModeSwitchInterface()} is valid.
    * 
    * @return true if {@link #getModeSwitchInterface()} is valid, otherwise
    * false.
    */
   public boolean isModeSwitchInterfaceValid();

   /**
    * Flag if {@link #getModeSwitchInterface()} is optional or not.
    * 
    * @return true if {@link #getModeSwitchInterface()} is optional, otherwise
    * false.
    */
   public boolean isModeSwitchInterfaceOptional();

   /**
    * Change the value of {@link #getModeSwitchInterface()}.
    * 
    * @param modeSwitchInterface
    */
   public void setModeSwitchInterface(IModeSwitchInterface modeSwitchInterface)
      throws TresosDBException;

   /**
    * Link to BswModuleDescription
    */
   public IBswModuleDescription getBswModuleDescriptionOfRequiredModeGroup();

   /**
    * Get the valid {@link #getBswModuleDescriptionOfRequiredModeGroup()}
    * 
    * @return {@link #getBswModuleDescriptionOfRequiredModeGroup()} if it is
    * valid, otherwise null will be returned.
    */
   public IBswModuleDescription getValidBswModuleDescriptionOfRequiredModeGroup();

   /**
    * Flag if {@link #getBswModuleDescriptionOfRequiredModeGroup()} is valid.
    * 
    * @return true if {@link #getBswModuleDescriptionOfRequiredModeGroup()} is
    * valid, otherwise false.
    */
   public boolean isBswModuleDescriptionOfRequiredModeGroupValid();

   /**
    * Flag if {@link #getBswModuleDescriptionOfRequiredModeGroup()} is optional
    * or not.
    * 
    * @return true if {@link #getBswModuleDescriptionOfRequiredModeGroup()} is
    * optional, otherwise false.
    */
   public boolean isBswModuleDescriptionOfRequiredModeGroupOptional();

   /**
    * Change the value of
    * {@link #getBswModuleDescriptionOfRequiredModeGroup()}.
    * 
    * @param bswModuleDescriptionOfRequiredModeGroup
    */
   public void setBswModuleDescriptionOfRequiredModeGroup(
      IBswModuleDescription bswModuleDescriptionOfRequiredModeGroup)
      throws TresosDBException;

   /**
    * Link to BswModuleDescription
    */
   public IBswModuleDescription getBswModuleDescriptionOfProvidedModeGroup();

   /**
    * Get the valid {@link #getBswModuleDescriptionOfProvidedModeGroup()}
    * 
    * @return {@link #getBswModuleDescriptionOfProvidedModeGroup()} if it is
    * valid, otherwise null will be returned.
    */
   public IBswModuleDescription getValidBswModuleDescriptionOfProvidedModeGroup();

   /**
    * Flag if {@link #getBswModuleDescriptionOfProvidedModeGroup()} is valid.
    * 
    * @return true if {@link #getBswModuleDescriptionOfProvidedModeGroup()} is
    * valid, otherwise false.
    */
   public boolean isBswModuleDescriptionOfProvidedModeGroupValid();

   /**
    * Flag if {@link #getBswModuleDescriptionOfProvidedModeGroup()} is optional
    * or not.
    * 
    * @return true if {@link #getBswModuleDescriptionOfProvidedModeGroup()} is
    * optional, otherwise false.
    */
   public boolean isBswModuleDescriptionOfProvidedModeGroupOptional();

   /**
    * Change the value of 
    * {@link #getBswModuleDescriptionOfProvidedModeGroup()}.
    * 
    * @param bswModuleDescriptionOfProvidedModeGroup
    */
   public void setBswModuleDescriptionOfProvidedModeGroup(
      IBswModuleDescription bswModuleDescriptionOfProvidedModeGroup)
      throws TresosDBException;

}
