/*
 * Instance reference that pins a calibration element prototype to a context made of a component
 * prototype and a port prototype, and points back to the owning ICalprmAccess. All four links
 * follow the get, isValid, isOptional and set pattern, with setters that can throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;

public interface ICalprmAccess_CalprmElementPrototype
	extends
		IEntity
{

	/**
	 * Each context link is a separate single reference with its own validity check, so a partly
	 * filled reference can be detected link by link.
	 */
	IComponentPrototype getComponentPrototype();
	boolean isComponentPrototypeValid();
	boolean isComponentPrototypeOptional();
	void setComponentPrototype( IComponentPrototype componentPrototype )
			throws TresosDBException;

	IPortPrototype getPortPrototype();
	boolean isPortPrototypeValid();
	boolean isPortPrototypeOptional();
	void setPortPrototype( IPortPrototype portPrototype )
			throws TresosDBException;

	ICalprmElementPrototype getCalprmElementPrototype();
	boolean isCalprmElementPrototypeValid();
	boolean isCalprmElementPrototypeOptional();
	void setCalprmElementPrototype( ICalprmElementPrototype calprmElementPrototype )
			throws TresosDBException;

	/**
	 * Back-link matching ICalprmAccess.getCalprmAccess, which returns this type.
	 */
	ICalprmAccess getCalprmAccess();
	boolean isCalprmAccessValid();
	boolean isCalprmAccessOptional();
	void setCalprmAccess( ICalprmAccess calprmAccess )
			throws TresosDBException;
}
