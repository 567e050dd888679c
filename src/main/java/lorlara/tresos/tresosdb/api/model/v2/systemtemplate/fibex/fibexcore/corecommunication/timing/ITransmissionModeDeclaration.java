package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;

import java.util.Set;

/**
 *         <code>TransmissionModeDeclaration</code> has props as defined below:
 *         <b>EAR path:</b> FRIGA2.0/VehicleCommunication/VehicleTopology/VehicleElectricalTopology/Setup/SystemCommunication/TimeRangeClause/TransmissionModeDeclaration
 */
public interface ITransmissionModeDeclaration extends IEntity { 
	/**
	 * transmissionModeConditions : Cl_TransmissionModeCondition * 
	 * <p>
	 */
	Set<? extends ITransmissionModeCondition> getTransmissionModeConditions();
	
	/**
	 * transmissionModeConditions : Cl_TransmissionModeCondition * 
 	 * <p>
	 */
	void addTransmissionModeCondition(final ITransmissionModeCondition transmissionModeCondition)
	throws TresosDBException;
	
	/**
	 * transmissionModeConditions : Cl_TransmissionModeCondition * 
 	 * <p>
	 */
	void removeTransmissionModeCondition(final ITransmissionModeCondition transmissionModeCondition)
	throws TresosDBException;	 
	
	/**
	 * transmissionModeConditions : Cl_TransmissionModeCondition * 
	 * <p>
	 */
	boolean isTransmissionModeConditionOptional();
	
	/**
	 * iPduTiming : Cl_IPduTiming 
	 * <p>
	 */
	IIPduTiming getIPduTiming();
	
	/**
	 * iPduTiming : Cl_IPduTiming 
	 * <p>
	 */
	IIPduTiming getValidIPduTiming();
	
	/**
	 * The set-valued attributes (the transmission mode conditions and both mode-driven sets) have
	 * add, remove and optional queries but no validity query; only single references such as the
	 * IPdu timing have one. Each returned Set<? extends ...> accepts no element except null, so
	 * add through the add methods. getValidIPduTiming declares no TresosDBException.
	 */
	boolean isIPduTimingValid();
	
	/**
	 * iPduTiming : Cl_IPduTiming 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isIPduTimingOptional();
	
	/**
	 * iPduTiming : Cl_IPduTiming 
	 * <p>
	 */
	void setIPduTiming(final IIPduTiming iPduTiming)
	throws TresosDBException;
	
	/**
	 * transmissionModeFalseTiming : Cl_TransmissionModeTiming 
	 * <p>
	 */
	ITransmissionModeTiming getTransmissionModeFalseTiming();
	
	/**
	 * transmissionModeFalseTiming : Cl_TransmissionModeTiming 
	 * <p>
	 */
	ITransmissionModeTiming getValidTransmissionModeFalseTiming();
	
	/**
	 * The false and true timings are separate slots of the same type, ITransmissionModeTiming.
	 * That type refers back through getTransmissionModeDeclarationOfTransmissionModeFalseTiming
	 * and getTransmissionModeDeclarationOfTransmissionModeTrueTiming.
	 */
	boolean isTransmissionModeFalseTimingValid();
	
	/**
	 * transmissionModeFalseTiming : Cl_TransmissionModeTiming 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isTransmissionModeFalseTimingOptional();
	
	/**
	 * transmissionModeFalseTiming : Cl_TransmissionModeTiming 
	 * <p>
	 */
	void setTransmissionModeFalseTiming(final ITransmissionModeTiming transmissionModeFalseTiming)
	throws TresosDBException;
	
	/**
	 * transmissionModeTrueTiming : Cl_TransmissionModeTiming 
	 * <p>
	 */
	ITransmissionModeTiming getTransmissionModeTrueTiming();
	
	/**
	 * transmissionModeTrueTiming : Cl_TransmissionModeTiming 
	 * <p>
	 */
	ITransmissionModeTiming getValidTransmissionModeTrueTiming();
	
	/**
	 * Check validity before getValidTransmissionModeTrueTiming. Like the other reference getters
	 * it has no throws clause, while the setter declares TresosDBException. A valid flag does not
	 * imply the timing is optional or required.
	 */
	boolean isTransmissionModeTrueTimingValid();
	
	/**
	 * transmissionModeTrueTiming : Cl_TransmissionModeTiming 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isTransmissionModeTrueTimingOptional();
	
	/**
	 * transmissionModeTrueTiming : Cl_TransmissionModeTiming 
	 * <p>
	 */
	void setTransmissionModeTrueTiming(final ITransmissionModeTiming transmissionModeTrueTiming)
	throws TresosDBException;
	
	/**
	 * modeDrivenFalseConditions : Cl_ModeDrivenTransmissionModeCondition * 
	 * <p>
	 */
	Set<? extends IModeDrivenTransmissionModeCondition> getModeDrivenFalseConditions();
	
	/**
	 * modeDrivenFalseConditions : Cl_ModeDrivenTransmissionModeCondition * 
 	 * <p>
	 */
	void addModeDrivenFalseCondition(final IModeDrivenTransmissionModeCondition modeDrivenCondition)
	throws TresosDBException;
	
	/**
	 * modeDrivenFalseConditions : Cl_ModeDrivenTransmissionModeCondition * 
 	 * <p>
	 */
	void removeModeDrivenFalseCondition(final IModeDrivenTransmissionModeCondition modeDrivenCondition)
	throws TresosDBException;	 
	
	/**
	 * modeDrivenFalseConditions : Cl_ModeDrivenTransmissionModeCondition * 
	 * <p>
	 */
	boolean isModeDrivenFalseConditionOptional();
	
	/**
	 * modeDrivenTrueConditions : Cl_ModeDrivenTransmissionModeCondition * 
	 * <p>
	 */
	Set<? extends IModeDrivenTransmissionModeCondition> getModeDrivenTrueConditions();
	
	/**
	 * modeDrivenTrueConditions : Cl_ModeDrivenTransmissionModeCondition * 
 	 * <p>
	 */
	void addModeDrivenTrueCondition(final IModeDrivenTransmissionModeCondition modeDrivenCondition)
	throws TresosDBException;
	
	/**
	 * modeDrivenTrueConditions : Cl_ModeDrivenTransmissionModeCondition * 
 	 * <p>
	 */
	void removeModeDrivenTrueCondition(final IModeDrivenTransmissionModeCondition modeDrivenCondition)
	throws TresosDBException;	 
	
	/**
	 * modeDrivenTrueConditions : Cl_ModeDrivenTransmissionModeCondition * 
	 * <p>
	 */
	boolean isModeDrivenTrueConditionOptional();
	
 }
