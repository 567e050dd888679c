/*
 * Marker subtype of IIdsCommonElement; ISecurityEventContextMapping builds on it.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIdsMapping extends IEntity,
		IIdsCommonElement {

}
