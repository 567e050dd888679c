/*
 * Declares a gateway mapping from a source PDU triggering to a target reached through
 * ITargetIPduRef, with a back reference to the IGateway whose ipdu-mapping set collects these
 * entries. It also carries two long attributes, a TP chunk size and a maximum PDU length. Each
 * long attribute has get, validity check, getValid, set, setInvalid and optional query. The
 * references have no invalidating call, and their getValid variants declare no exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;

public interface IIPduMapping extends IEntity
{
/// Attribute: pdur-tp-chunk-size

	public long getPdurTpChunkSize();

	/**
	 * Both long getters return a primitive, so the value alone cannot show whether it was ever
	 * set; this check or getValidPdurTpChunkSize settles that.
	 */
	public boolean isPdurTpChunkSizeValid();

	public long getValidPdurTpChunkSize()  throws TresosDBException;

	public void setPdurTpChunkSize(long pdurTpChunkSize)  throws TresosDBException;

	public void setPdurTpChunkSizeInvalid()  throws TresosDBException;

	public boolean isPdurTpChunkSizeOptional();

/// Attribute: pdu-max-length

	public long getPduMaxLength();

	public boolean isPduMaxLengthValid();

	public long getValidPduMaxLength()  throws TresosDBException;

	public void setPduMaxLength(long pduMaxLength)  throws TresosDBException;

	public void setPduMaxLengthInvalid()  throws TresosDBException;

	public boolean isPduMaxLengthOptional();

/// IPduTriggering ref: source-ipdu

	public IPduTriggering getSourceIPdu();

	public IPduTriggering getValidSourceIPdu();

	public boolean isSourceIPduValid();

	public boolean isSourceIPduOptional();

	public void setSourceIPdu( IPduTriggering sourceIPdu)  throws TresosDBException;

/// ITargetIPduRef ref: target-ipdu

	public ITargetIPduRef getTargetIPdu();

	public ITargetIPduRef getValidTargetIPdu();

	public boolean isTargetIPduValid();

	public boolean isTargetIPduOptional();

	/**
	 * Takes the ITargetIPduRef wrapper, not an IPduTriggering, so the target triggering is two
	 * hops away, read through ITargetIPduRef.getTargetIPdu.
	 */
	public void setTargetIPdu( ITargetIPduRef targetIPdu)  throws TresosDBException;

/// IGateway ref: gateway

	public IGateway getGateway();

	public IGateway getValidGateway();

	public boolean isGatewayValid();

	public boolean isGatewayOptional();

	public void setGateway( IGateway gateway)  throws TresosDBException;
}
