/*
 * Declares an access point entity that holds one reference to a mode access point. The reference
 * is read through get or getValid, checked with isValid and isOptional, and replaced by a setter
 * declaring TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;

public interface IModeAccessPointIdent extends IEntity, IAbstractAccessPoint {


	//\cond FullDoc

	IModeAccessPoint getModeAccessPoint();
	/**
	 * This variant declares no checked exception.
	 */
	IModeAccessPoint getValidModeAccessPoint();
	boolean isModeAccessPointValid();
	boolean isModeAccessPointOptional();

	void setModeAccessPoint(final IModeAccessPoint modeAccessPoint) throws TresosDBException;

	//\endcond

}
