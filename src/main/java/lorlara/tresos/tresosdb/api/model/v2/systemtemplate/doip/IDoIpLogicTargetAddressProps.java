/*
 * Gives target-address entries their own type without adding members to the inherited
 * logic-address reference accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDoIpLogicTargetAddressProps extends IEntity, IAbstractDoIpLogicAddressProps {
}
