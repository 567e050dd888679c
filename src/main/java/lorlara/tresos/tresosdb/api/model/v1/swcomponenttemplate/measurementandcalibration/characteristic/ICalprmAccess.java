package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
* This meta-class represents the ability to implement access to a calibration parameter.
*/
public interface ICalprmAccess extends IEntity, IIdentifiable {

	/**
     * A CalprmElement can be accessed by a specific calprmAccess.
     */
	ICalprmElementPrototype getCalprmElementPrototype();
	/**
	 * Each reference below has the same four members: a getter, a Valid check, an Optional flag
	 * and a setter that may throw TresosDBException.
	 */
	boolean isCalprmElementPrototypeValid();
	boolean isCalprmElementPrototypeOptional();
    void setCalprmElementPrototype(ICalprmElementPrototype value) throws TresosDBException;

	/**
     * Reference to the SWComponentPrototype that contains the CalprmPrototype.
     */
	IComponentPrototype getComponentPrototype();
	boolean isComponentPrototypeValid();
	boolean isComponentPrototypeOptional();
    void setComponentPrototype(IComponentPrototype value) throws TresosDBException;

	/**
     * Reference to the definition of a Port on which a CalibrationInterface is used
     * as port interface. The Port has a provided role.
     */
	IPortPrototype getPortPrototype();
	/**
	 * The port is described as having a provided role with a calibration interface, but the setter
	 * accepts any IPortPrototype, so the type does not enforce that role.
	 */
	boolean isPortPrototypeValid();
	boolean isPortPrototypeOptional();
    void setPortPrototype(IPortPrototype value) throws TresosDBException;

	/**
     * The RunnableEntity that is allowed to access the calibration parameter.
     */
	IRunnableEntity getRunnableEntity();
	/**
	 * The runnable named here is the one allowed to access the parameter; it is set separately
	 * from the element, component and port references.
	 */
	boolean isRunnableEntityValid();
	boolean isRunnableEntityOptional();
    void setRunnableEntity(IRunnableEntity value) throws TresosDBException;

}
