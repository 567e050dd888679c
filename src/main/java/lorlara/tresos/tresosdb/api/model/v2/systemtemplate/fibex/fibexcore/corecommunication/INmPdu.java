/*
 * Declares the model view of an NM PDU on top of IPdu. It holds two boolean flags for vote and
 * data information, an unused-bit pattern and a map of signal-to-IPdu mappings keyed by String.
 * Each scalar attribute has get, validity, throwing getValid, set, invalidate and optional-flag
 * calls.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface INmPdu extends IEntity, IPdu {
	/**
	 * A primitive boolean always returns true or false. Whether the flag holds a valid value is
	 * answered only by isNmVoteInformationValid.
	 */
	public boolean getNmVoteInformation();

	public boolean isNmVoteInformationValid();

	public boolean getValidNmVoteInformation() throws TresosDBException;

	public void setNmVoteInformation(boolean nmVoteInformation) throws TresosDBException;

	public void setNmVoteInformationInvalid() throws TresosDBException;

	public boolean isNmVoteInformationOptional();

	public boolean getNmDataInformation();

	public boolean isNmDataInformationValid();

	public boolean getValidNmDataInformation() throws TresosDBException;

	public void setNmDataInformation(boolean nmDataInformation) throws TresosDBException;

	public void setNmDataInformationInvalid() throws TresosDBException;

	public boolean isNmDataInformationOptional();

	public long getUnusedBitPattern();

	public boolean isUnusedBitPatternValid();

	public long getValidUnusedBitPattern() throws TresosDBException;

	public void setUnusedBitPattern(long unusedBitPattern) throws TresosDBException;

	public void setUnusedBitPatternInvalid() throws TresosDBException;

	public boolean isUnusedBitPatternOptional();

	/**
	 * This map is named getISignalToIPduMappings, while IISignalIPdu names its map
	 * getISignalToPduMappings. Code handling both types must use each name.
	 */
	public Map<String, ? extends IISignalToIPduMapping> getISignalToIPduMappings();

	public void addISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping)
			throws TresosDBException;

	public void removeISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping)
			throws TresosDBException;

	public boolean isISignalToIPduMappingOptional();

}
