package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**Describes the mapping of an IPdu onto a Frame.
*/
public interface IPduToFrameMapping extends IEntity, IIdentifiable {

	/**Result 1) defined => defines the bit position of the update bit within the
	*                        frame. has to be unique within the referred frame.
	* Result 2) undefined => PDU has no update bit
	*/
	long getUpdateIndicationBitPosition();
	/**
	 * An invalid position means the PDU has no update bit. A valid one must not collide with
	 * another update bit in the same frame.
	 */
	public boolean isUpdateIndicationBitPositionValid();
	public void setUpdateIndicationBitPosition(long value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public void setUpdateIndicationBitPositionInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public boolean isUpdateIndicationBitPositionOptional();

	/**Startposition of the PDU within the Frame. For start postions (bit positions)
	* inside a byte: "0" corresponds to the Least-Significant-Bit (LSB). The
	* startPosition allows to define "holes" between PDUs.
	* 
	* NOTE on COM configuration: The startPosition can be calculated according  to
	* the following formula: 
	* startPosition = firstSignal . comBitPosition -
	* firstSignal . ComBitSize
	* 
	* This assumes that
	* -  there are NO "holes" between signals
	* -  the 1st signal within  the frame is at the lowest startPosition
	*
	*/
	long getStartPosition();
	public boolean isStartPositionValid();
	/**
	 * Under the formula above, a first signal with comBitPosition 24 and ComBitSize 8 gives
	 * startPosition 16. This holds only without holes between signals.
	 */
	public void setStartPosition(long value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public void setStartPositionInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public boolean isStartPositionOptional();

	/**Byte order of the dynamic portion of the PDU within the Frame. This
	* attribute describes how the PDU is mapped onto the Frame. This attribute does
	* not refer to how the arrays of the payload are serialized in the PDU.
	* 
	* The 2-dimensional array that results by collecting the frame payload signals
	* in their order of occurrence in the signal block allows for a detailed
	* explanation of the packing. In this array the first index (row-index) counts
	* the bytes, the second index (column-index) the bits in the frame.
	* 
	* In case of packingByteOrder==mostSignificantByteFirst, the PDU is mapped
	* sequentially into the matrix, whereas its highest order bit is at [byte
	* =0][bit=startPosition].
	* 
	* In case of packingByteOrder==mostSignificantByteLast, the PDU is mapped in
	* cycles of eight bits into the matrix, whereas the first byte belongs to the
	* highest-order byte in the PDU with the highest-order bit at
	* [byte=0][bit=startPosition]. Example: PDU: length=5byte, startPosition=10,
	* packingByteOrder=mostSignificantByteLast first byte in pdu: byte=0,
	* startPosition: 10 sixth byte in pdu: byte=0, startPosition: 2  
	* 
	* The packingByteOrder might be invalid. In this case, the byteOrder is
	* determined by recursive application of the following rules: -  inherit
	* packingByteOrder from the Frame if known. -  inherit packingByteOrder from
	* the Bus if known. -  use mostSignificantByteFirst.
	*
	*/
	lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations.ByteOrderEnum getPackingByteOrder();
	/**
	 * An invalid byte order is resolved from the Frame, then the Bus, and finally defaults to
	 * mostSignificantByteFirst. Check validity before trusting the returned value.
	 */
	public boolean isPackingByteOrderValid();
	public void setPackingByteOrder(lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations.ByteOrderEnum value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public void setPackingByteOrderInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public boolean isPackingByteOrderOptional();

	/**refers to the Pdu
	*/
	IPdu getPdu();
	/**
	 * The Pdu and Frame references can be queried for validity and optionality but have no
	 * invalidating setter.
	 */
	public boolean isPduValid();
	public boolean isPduOptional();
	public void setPdu(IPdu value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	/**refers to the Frame
	*/
	IFrame getFrame();
	public boolean isFrameValid();
	public boolean isFrameOptional();
	public void setFrame(IFrame value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

}
