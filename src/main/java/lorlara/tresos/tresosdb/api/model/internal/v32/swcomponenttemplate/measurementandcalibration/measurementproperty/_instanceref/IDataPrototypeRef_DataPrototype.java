/*
 * Instance reference that locates a data element prototype through a component prototype, a set of
 * composition component prototypes and a port prototype, and points back to its owning
 * IDataPrototypeRef. Single links use the get, isValid, isOptional and set pattern; the
 * composition prototypes form a set changed through add and remove. Every mutator can throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.measurementproperty._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.measurementproperty.IDataPrototypeRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.util.Set;

public interface IDataPrototypeRef_DataPrototype
	extends
		IEntity
{

	IDataElementPrototype getDataPrototype();
	boolean isDataPrototypeValid();
	boolean isDataPrototypeOptional();
	void setDataPrototype( IDataElementPrototype dataPrototype )
			throws TresosDBException;

	IComponentPrototype getComponentPrototype();
	boolean isComponentPrototypeValid();
	boolean isComponentPrototypeOptional();
	void setComponentPrototype( IComponentPrototype componentPrototype )
			throws TresosDBException;

	/**
	 * Returned as a Set, which by its contract holds no duplicates and promises no order; changes
	 * are declared through the add and remove methods below.
	 */
	Set<? extends IComponentPrototype> getCompositionComponentPrototypes();
	void addCompositionComponentPrototype( IComponentPrototype compositionComponentPrototype )
			throws TresosDBException;
	void removeCompositionComponentPrototype( IComponentPrototype compositionComponentPrototype )
			throws TresosDBException;
	boolean isCompositionComponentPrototypeOptional();

	IPortPrototype getPortPrototype();
	boolean isPortPrototypeValid();
	boolean isPortPrototypeOptional();
	void setPortPrototype( IPortPrototype portPrototype )
			throws TresosDBException;

	/**
	 * Back-link matching IDataPrototypeRef.getDataPrototype, which returns this type.
	 */
	IDataPrototypeRef getDataPrototypeRef();
	boolean isDataPrototypeRefValid();
	boolean isDataPrototypeRefOptional();
	void setDataPrototypeRef( IDataPrototypeRef dataPrototypeRef )
			throws TresosDBException;
}
