/*
 * Describes one I-PDU mapping inside a gateway. It has a long transport chunk size with a validity
 * query and an invalidating setter, plus references to a source ref, a target ref and the gateway.
 * ISourceIPduRef and ITargetIPduRef each point back here through getIPduMapping, so both wrappers
 * are linked from both sides.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIPduMapping extends IEntity{
	
	long getPdurTpChunkSize();

	boolean isPdurTpChunkSizeValid();

	/**
	 * @throws TresosDBException 
	 */
	void setPdurTpChunkSize(long pdurTpChunkSize) throws TresosDBException;
	
	/**
	 * @throws TresosDBException 
	 */
	public void setPdurTpChunkSizeInvalid() throws TresosDBException;

	boolean isPdurTpChunkSizeOptional();


	ITargetIPduRef getTargetIPdu();

	boolean isTargetIPduValid();

	boolean isTargetIPduOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setTargetIPdu(ITargetIPduRef targetIPdu) throws TresosDBException;

	ISourceIPduRef getSourceIPdu();

	boolean isSourceIPduValid();

	boolean isSourceIPduOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setSourceIPdu(ISourceIPduRef sourceIPdu) throws TresosDBException;

	IGateway getGateway();

	boolean isGatewayValid();

	boolean isGatewayOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setGateway(IGateway gateway) throws TresosDBException;

}
