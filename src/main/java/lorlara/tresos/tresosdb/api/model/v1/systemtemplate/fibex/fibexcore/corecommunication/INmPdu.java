package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface INmPdu extends IEntity, IPdu {

	/**Expected length (in bytes) of the PDU. If this length is not equal to the
	* PDU size actually generated (or received), a warning is generated during
	* generation/deserialization of the data.
	*/
	long getLength();
	/**
	 * Read getLength only when isLengthValid is true. A long cannot be null, so setLengthInvalid
	 * is the only way to unset the value.
	 */
	public boolean isLengthValid();
	public void setLength(long value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public void setLengthInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public boolean isLengthOptional();

	/**This value describes the length of the optional NM user data part which
	* follows the base NM PDU part. If no user data is present NM user data
	* length has to be set to zero.
	*/
	long getNmUserDataLength();
	public boolean isNmUserDataLengthValid();
	/**
	 * Zero is a defined value here, meaning no user data. It is distinct from leaving the length
	 * invalid.
	 */
	public void setNmUserDataLength(long value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public void setNmUserDataLengthInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public boolean isNmUserDataLengthOptional();

	/**This is the position of the CBV within the NM PDU. If no CBV is present
	* the value is undefined.
	*/
	long getNmCbvPosition();
	/**
	 * When no CBV or NID is present, the positions are undefined, so mark them invalid rather than
	 * writing any position number.
	 */
	public boolean isNmCbvPositionValid();
	public void setNmCbvPosition(long value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public void setNmCbvPositionInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public boolean isNmCbvPositionOptional();

	/**This is the position of the NID within the NM PDU. If NID is not used
	* within the PDU the value is undefined.
	*/
	long getNmNidPosition();
	public boolean isNmNidPositionValid();
	public void setNmNidPosition(long value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public void setNmNidPositionInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public boolean isNmNidPositionOptional();

}
