/*
 * Declares two INmEcu references for a bus-specific NM ECU, NmEcu and NmEcuOfBusDependentNmEcu.
 * Each has get, getValid, isValid, isOptional, and a set that declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBusspecificNmEcu extends IEntity {

	public INmEcu getNmEcu();

	public INmEcu getValidNmEcu();

	public boolean isNmEcuValid();

	public boolean isNmEcuOptional();

	public void setNmEcu(INmEcu nmEcu) throws TresosDBException;

	/**
	 * A property separate from NmEcu, with its own validity check.
	 */
	public INmEcu getNmEcuOfBusDependentNmEcu();

	public INmEcu getValidNmEcuOfBusDependentNmEcu();

	public boolean isNmEcuOfBusDependentNmEcuValid();

	public boolean isNmEcuOfBusDependentNmEcuOptional();

	public void setNmEcuOfBusDependentNmEcu(INmEcu nmEcuOfBusDependentNmEcu) throws TresosDBException;

}
