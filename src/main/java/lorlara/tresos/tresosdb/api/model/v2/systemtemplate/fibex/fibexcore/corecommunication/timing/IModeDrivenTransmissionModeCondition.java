package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;

import java.util.Set;

/**
 *         <code>ModeDrivenTransmissionModeCondition</code> has props as defined below:
 *         <b>EAR path:</b> FRIGA2.0/VehicleCommunication/VehicleTopology/VehicleElectricalTopology/Setup/SystemCommunication/TimeRangeClause/TransmissionModeDeclaration/ModeDrivenTransmissionModeCondition
 */
public interface IModeDrivenTransmissionModeCondition extends IEntity { 
	/**
	 * modeDeclarations : Cl_ModeDeclaration * 
	 * <p>
	 */
	Set<? extends IModeDeclaration> getModeDeclarations();
	
	/**
	 * modeDeclarations : Cl_ModeDeclaration * 
 	 * <p>
	 */
	void addModeDeclaration(final IModeDeclaration modeDeclaration)
	throws TresosDBException;
	
	/**
	 * modeDeclarations : Cl_ModeDeclaration * 
 	 * <p>
	 */
	void removeModeDeclaration(final IModeDeclaration modeDeclaration)
	throws TresosDBException;	 
	
	/**
	 * modeDeclarations : Cl_ModeDeclaration * 
	 * <p>
	 */
	boolean isModeDeclarationOptional();
	
	/**
	 * transmissionModeDeclarationOfModeDrivenFalseCondition : Cl_TransmissionModeDeclaration 
	 * <p>
	 */
	ITransmissionModeDeclaration getTransmissionModeDeclarationOfModeDrivenFalseCondition();
	
	/**
	 * transmissionModeDeclarationOfModeDrivenFalseCondition : Cl_TransmissionModeDeclaration 
	 * <p>
	 */
	ITransmissionModeDeclaration getValidTransmissionModeDeclarationOfModeDrivenFalseCondition();
	
	/**
	 * The modeDeclarations set has no validity query; only the two single references have one. The
	 * returned Set<? extends IModeDeclaration> accepts no element except null, so use
	 * addModeDeclaration to add. The false and true declarations are separate slots, and each can
	 * be valid or not. Their typed counterparts on ITransmissionModeDeclaration are the
	 * modeDrivenFalseConditions and modeDrivenTrueConditions sets.
	 */
	boolean isTransmissionModeDeclarationOfModeDrivenFalseConditionValid();
	
	/**
	 * transmissionModeDeclarationOfModeDrivenFalseCondition : Cl_TransmissionModeDeclaration 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isTransmissionModeDeclarationOfModeDrivenFalseConditionOptional();
	
	/**
	 * transmissionModeDeclarationOfModeDrivenFalseCondition : Cl_TransmissionModeDeclaration 
	 * <p>
	 */
	void setTransmissionModeDeclarationOfModeDrivenFalseCondition(final ITransmissionModeDeclaration transmissionModeDeclaration)
	throws TresosDBException;
	
	/**
	 * transmissionModeDeclarationOfModeDrivenTrueCondition : Cl_TransmissionModeDeclaration 
	 * <p>
	 */
	ITransmissionModeDeclaration getTransmissionModeDeclarationOfModeDrivenTrueCondition();
	
	/**
	 * transmissionModeDeclarationOfModeDrivenTrueCondition : Cl_TransmissionModeDeclaration 
	 * <p>
	 */
	ITransmissionModeDeclaration getValidTransmissionModeDeclarationOfModeDrivenTrueCondition();
	
	/**
	 * Test this before getValidTransmissionModeDeclarationOfModeDrivenTrueCondition, which
	 * declares no TresosDBException even though the setter does. Validity and optionality answer
	 * different questions, so neither implies the other.
	 */
	boolean isTransmissionModeDeclarationOfModeDrivenTrueConditionValid();
	
	/**
	 * transmissionModeDeclarationOfModeDrivenTrueCondition : Cl_TransmissionModeDeclaration 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isTransmissionModeDeclarationOfModeDrivenTrueConditionOptional();
	
	/**
	 * transmissionModeDeclarationOfModeDrivenTrueCondition : Cl_TransmissionModeDeclaration 
	 * <p>
	 */
	void setTransmissionModeDeclarationOfModeDrivenTrueCondition(final ITransmissionModeDeclaration transmissionModeDeclaration)
	throws TresosDBException;
	
 }
