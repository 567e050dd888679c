/*
 * Declares an access point entity that holds one reference to an external triggering point. The
 * reference is read through get or getValid, checked with isValid and isOptional, and changed by a
 * setter that declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;

public interface IExternalTriggeringPointIdent extends IEntity, IAbstractAccessPoint {


	//\cond FullDoc

	IExternalTriggeringPoint getExternalTriggeringPoint();
	/**
	 * Unlike the setter, this getter declares no checked exception.
	 */
	IExternalTriggeringPoint getValidExternalTriggeringPoint();
	boolean isExternalTriggeringPointValid();
	boolean isExternalTriggeringPointOptional();

	void setExternalTriggeringPoint(final IExternalTriggeringPoint externalTriggeringPoint) throws TresosDBException;

	//\endcond

}
