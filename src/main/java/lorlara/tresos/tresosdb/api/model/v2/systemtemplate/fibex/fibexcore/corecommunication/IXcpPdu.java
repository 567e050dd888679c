/*
 * Marks an XCP PDU as an IIPdu entity, adding no methods of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface
	IXcpPdu
	extends
	IEntity,IIPdu
{
}
