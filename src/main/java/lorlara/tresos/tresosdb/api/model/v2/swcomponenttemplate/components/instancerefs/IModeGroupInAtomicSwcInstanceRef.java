/*
 * Declares a single reference from an entity to a mode access point. It has a plain getter, a
 * getValid variant, validity and optionality flags, and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;

/**
 * The provided and required mode group references both extend this interface, so each also carries
 * the mode access point accessors.
 */
public interface IModeGroupInAtomicSwcInstanceRef extends IEntity {
	IModeAccessPoint getModeAccessPoint();
	IModeAccessPoint getValidModeAccessPoint();
	boolean isModeAccessPointValid();
	boolean isModeAccessPointOptional();
	void setModeAccessPoint(IModeAccessPoint modeAccessPoint) throws TresosDBException;
}
