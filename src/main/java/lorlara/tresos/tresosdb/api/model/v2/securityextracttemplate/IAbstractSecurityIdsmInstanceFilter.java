/*
 * Adds no members; IIdsmRateLimitation and IIdsmTrafficLimitation both extend it as their shared
 * filter supertype.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IAbstractSecurityIdsmInstanceFilter
		extends IEntity, IIdentifiable {

}
