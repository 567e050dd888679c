package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;

import java.util.Set;

/**
 *         <code>TriggerIPduSendCondition</code> has props as defined below:
 *         <b>EAR path:</b> FRIGA2.0/VehicleCommunication/VehicleTopology/VehicleElectricalTopology/Setup/SystemCommunication/SingleTiming/TriggerIPduSendCondition
 */
public interface ITriggerIPduSendCondition extends IEntity { 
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
	 * pduTriggering : Cl_PduTriggering 
	 * <p>
	 */
	IPduTriggering getPduTriggering();
	
	/**
	 * pduTriggering : Cl_PduTriggering 
	 * <p>
	 */
	IPduTriggering getValidPduTriggering();
	
	/**
	 * modeDeclarations is a set with no validity query; only the single pduTriggering reference
	 * has one. getValidPduTriggering declares no TresosDBException, so test this first. The
	 * returned Set<? extends IModeDeclaration> accepts no element except null, so use
	 * addModeDeclaration to add.
	 */
	boolean isPduTriggeringValid();
	
	/**
	 * pduTriggering : Cl_PduTriggering 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isPduTriggeringOptional();
	
	/**
	 * pduTriggering : Cl_PduTriggering 
	 * <p>
	 */
	void setPduTriggering(final IPduTriggering pduTriggering)
	throws TresosDBException;
	
 }
