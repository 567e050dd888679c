/*
 * Declares no members of its own and only joins IEntity and IPortInterface under one type.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDataInterface extends IEntity, IPortInterface
{
   
}
