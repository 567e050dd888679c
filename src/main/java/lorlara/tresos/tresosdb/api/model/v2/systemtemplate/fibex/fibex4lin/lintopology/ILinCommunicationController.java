/*
 * Adds a protocol version string to the core communication controller, using the same
 * validity-tracked property pattern; ILinMaster and ILinSlave both extend it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

public interface ILinCommunicationController extends IEntity, ICommunicationController {

	/**
	 * As a String the value can also be null, which is separate from what isProtocolVersionValid
	 * reports.
	 */
	public String getProtocolVersion() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isProtocolVersionValid();

	public String getValidProtocolVersion() throws TresosDBException;

	public void setProtocolVersion(String protocolVersion) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setProtocolVersionInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isProtocolVersionOptional();


}
