package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

/**
* The purpose of this class is to assign a calibration datatype to a
* FlatinstanceDescriptor.
* That means, just this FlatInstanceDescriptor is assigned to a memory location
* that is allocated for data that are of the specified (calibration) type.
*/
public interface ICalprmElementPrototype extends IEntity, IIdentifiable {

	/**
     * Describes additional/ borrowed meta data required by the ASAM MCD-2 MC standard.
     */
	ISwDataDefProps getSwDataDefProps();
	/**
	 * Valid and Optional are separate checks: Optional says whether the model may leave the
	 * reference out, and Valid reports its current state.
	 */
	boolean isSwDataDefPropsValid();
	boolean isSwDataDefPropsOptional();
    void setSwDataDefProps(ISwDataDefProps value) throws TresosDBException;

	/**
     * The datatype of the CalprmElement.
     */
	IDatatype getType();
	boolean isTypeValid();
	boolean isTypeOptional();
    void setType(IDatatype value) throws TresosDBException;

	/**
     * Reference to the CalibrationInterface
     */
	ICalprmInterface getCalprmInterface();
	/**
	 * ICalprmInterface.getCalprmElements describes the same link from the interface side, so keep
	 * both ends consistent when changing one of them.
	 */
	boolean isCalprmInterfaceValid();
	boolean isCalprmInterfaceOptional();
    void setCalprmInterface(ICalprmInterface value) throws TresosDBException;

	/**
     * Reference to that InternalBehavior that defines the PerInstanceMemory.
     * In some cases it may be necessary to allocate
     * writable data in an SWC which can be manipulated using a calibration interface.
     * Thus the PerInstanceMemory can be used.
     * (The PerInstanceMemory can only be accessed by the Components that currently use
     * its defining InternalBehavior
     * (exception: accesses from outside the Component are not allowed).)
     * Under this condition, it does not make sense to store calibratable data in
     * PerInstanceMemory which is allocated on the stack or heap.
     */
	IInternalBehavior getInternalBehaviorOfPerInstanceCalprm();
	/**
	 * Per-instance and shared calibration parameters each have their own InternalBehavior
	 * reference, with separate Valid, Optional and setter members.
	 */
	boolean isInternalBehaviorOfPerInstanceCalprmValid();
	boolean isInternalBehaviorOfPerInstanceCalprmOptional();
    void setInternalBehaviorOfPerInstanceCalprm(IInternalBehavior value) throws TresosDBException;

	/**
     * Reference to that InternalBehavior that defines the InternalBehavior defining the SharedCalprm.
     */
	IInternalBehavior getInternalBehaviorOfSharedCalprm();
	/**
	 * This is the shared counterpart of the per-instance reference above and has its own setter.
	 */
	boolean isInternalBehaviorOfSharedCalprmValid();
	boolean isInternalBehaviorOfSharedCalprmOptional();
    void setInternalBehaviorOfSharedCalprm(IInternalBehavior value) throws TresosDBException;

}
