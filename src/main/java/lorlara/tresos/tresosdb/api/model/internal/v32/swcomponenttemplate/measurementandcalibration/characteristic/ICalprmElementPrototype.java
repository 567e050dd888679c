/*
 * Models a calibration element prototype through six single links: its data definition properties,
 * its datatype, the calibration interface that contains it, an internal behavior as a per-instance
 * owner, another as a shared owner, and an NV block descriptor. Every link uses the same get,
 * isValid, isOptional and set quartet, and each setter declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

public interface ICalprmElementPrototype
	extends
		IEntity,
		IIdentifiable
{

	ISwDataDefProps getSwDataDefProps();
	boolean isSwDataDefPropsValid();
	boolean isSwDataDefPropsOptional();
	void setSwDataDefProps( ISwDataDefProps swDataDefProps )
			throws TresosDBException;

	IDatatype getType();
	boolean isTypeValid();
	boolean isTypeOptional();
	void setType( IDatatype type )
			throws TresosDBException;

	/**
	 * Back-link to the containing interface; ICalprmInterface keeps the other side as a
	 * string-keyed map changed through addCalprmElement and removeCalprmElement.
	 */
	ICalprmInterface getCalprmInterface();
	boolean isCalprmInterfaceValid();
	boolean isCalprmInterfaceOptional();
	void setCalprmInterface( ICalprmInterface calprmInterface )
			throws TresosDBException;

	/**
	 * Per-instance and shared ownership are two separate behavior links, each with its own
	 * validity and optionality checks, rather than one link with a flag.
	 */
	IInternalBehavior getInternalBehaviorOfPerInstanceCalprm();
	boolean isInternalBehaviorOfPerInstanceCalprmValid();
	boolean isInternalBehaviorOfPerInstanceCalprmOptional();
	void setInternalBehaviorOfPerInstanceCalprm( IInternalBehavior internalBehaviorOfPerInstanceCalprm )
			throws TresosDBException;

	IInternalBehavior getInternalBehaviorOfSharedCalprm();
	boolean isInternalBehaviorOfSharedCalprmValid();
	boolean isInternalBehaviorOfSharedCalprmOptional();
	void setInternalBehaviorOfSharedCalprm( IInternalBehavior internalBehaviorOfSharedCalprm )
			throws TresosDBException;

	INvBlockDescriptor getNvBlockDescriptor();
	boolean isNvBlockDescriptorValid();
	boolean isNvBlockDescriptorOptional();
	void setNvBlockDescriptor( INvBlockDescriptor nvBlockDescriptor )
			throws TresosDBException;

}
