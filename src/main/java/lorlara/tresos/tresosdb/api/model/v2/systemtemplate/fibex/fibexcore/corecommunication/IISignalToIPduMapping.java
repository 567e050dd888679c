/*
 * Declares the model view of one signal-to-PDU mapping. Its value attributes are the
 * update-indication bit position, the packing byte order, the start position and the transfer
 * property. It also references an IISignal, an IISignalGroup, an IISignalIPdu and an INmPdu.
 * Because it is also IIdentifiable, mappings are held by IISignalIPdu and INmPdu in maps keyed by
 * String.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;

public interface IISignalToIPduMapping extends IEntity, IIdentifiable {
	/**
	 * Positions are plain longs, so before reading one check isUpdateIndicationBitPositionValid.
	 * Otherwise use the getValid variant, which is declared to throw TresosDBException.
	 */
	public long getUpdateIndicationBitPosition();

	public boolean isUpdateIndicationBitPositionValid();

	public long getValidUpdateIndicationBitPosition() throws TresosDBException;

	public void setUpdateIndicationBitPosition(long updateIndicationBitPosition)
			throws TresosDBException;

	public void setUpdateIndicationBitPositionInvalid() throws TresosDBException;

	public boolean isUpdateIndicationBitPositionOptional();

	/**
	 * @return the packingByteOrder
	 */
	public ByteOrderEnum getPackingByteOrder();

	public boolean isPackingByteOrderValid();

	public ByteOrderEnum getValidPackingByteOrder() throws TresosDBException;

	public void setPackingByteOrder(ByteOrderEnum packingByteOrder) throws TresosDBException;

	public void setPackingByteOrderInvalid() throws TresosDBException;

	public boolean isPackingByteOrderOptional();

	/**
	 * @return the startPosition
	 */
	public long getStartPosition();

	public boolean isStartPositionValid();

	/**
	 * getValidStartPosition is declared to throw TresosDBException, while the plain
	 * getStartPosition declares no exception.
	 */
	public long getValidStartPosition() throws TresosDBException;

	public void setStartPosition(long startPosition) throws TresosDBException;

	public void setStartPositionInvalid() throws TresosDBException;

	public boolean isStartPositionOptional();

	/**
	 * @return the transferProperty
	 */
	public TransferPropertyEnum getTransferProperty();

	public boolean isTransferPropertyValid();

	public TransferPropertyEnum getValidTransferProperty() throws TresosDBException;

	public void setTransferProperty(TransferPropertyEnum transferProperty)
			throws TresosDBException;

	public void setTransferPropertyInvalid() throws TresosDBException;

	public boolean isTransferPropertyOptional();

	/**
	 * The four references below share one shape. Each has a getter, a getValid getter with no
	 * declared exception, validity and optional queries, and a setter declared to throw
	 * TresosDBException.
	 */
	public IISignal getISignal();

	public IISignal getValidISignal();

	public boolean isISignalValid();

	public boolean isISignalOptional();

	public void setISignal(IISignal iSignal) throws TresosDBException;

	public IISignalGroup getISignalGroup();

	public IISignalGroup getValidISignalGroup();

	public boolean isISignalGroupValid();

	public boolean isISignalGroupOptional();

	public void setISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException;

	public IISignalIPdu getISignalIPdu();

	public IISignalIPdu getValidISignalIPdu();

	public boolean isISignalIPduValid();

	public boolean isISignalIPduOptional();

	public void setISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException;

	public INmPdu getNmPdu();

	public INmPdu getValidNmPdu();

	public boolean isNmPduValid();

	public boolean isNmPduOptional();

	public void setNmPdu(INmPdu nmPdu) throws TresosDBException;

}
