/*
 * Declares bounds for classic CAN bit timing as min/max pairs for sample point, sync jump width
 * and time quanta per bit, on top of the shared controller attributes. Sample points and sync jump
 * widths are doubles, while time quanta counts are longs. Each bound has get, isValid, getValid,
 * set, setInvalid and isOptional, with getValid and both setters declaring TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICanControllerConfigurationRequirements extends IEntity, IAbstractCanCommunicationControllerAttributes {

	double getMaxSamplePoint();
	boolean isMaxSamplePointValid();
	double getValidMaxSamplePoint() throws TresosDBException;

	void setMaxSamplePoint(double maxSamplePoint) throws TresosDBException;
	void setMaxSamplePointInvalid() throws TresosDBException;
	boolean isMaxSamplePointOptional();

	long getMaxNumberOfTimeQuantaPerBit();
	boolean isMaxNumberOfTimeQuantaPerBitValid();
	long getValidMaxNumberOfTimeQuantaPerBit() throws TresosDBException;

	void setMaxNumberOfTimeQuantaPerBit(long maxNumberOfTimeQuantaPerBit) throws TresosDBException;
	void setMaxNumberOfTimeQuantaPerBitInvalid() throws TresosDBException;
	boolean isMaxNumberOfTimeQuantaPerBitOptional();

	/**
	 * The sync jump width bounds are doubles, although ICanControllerConfiguration stores the sync
	 * jump width itself as a long, so comparing the two crosses numeric types.
	 */
	double getMaxSyncJumpWidth();
	boolean isMaxSyncJumpWidthValid();
	double getValidMaxSyncJumpWidth() throws TresosDBException;

	void setMaxSyncJumpWidth(double maxSyncJumpWidth) throws TresosDBException;
	void setMaxSyncJumpWidthInvalid() throws TresosDBException;
	boolean isMaxSyncJumpWidthOptional();

	/**
	 * Each min is set separately from its max. Nothing in this contract ties a min to its max, so
	 * any ordering between them is left to the implementing class or the caller.
	 */
	long getMinNumberOfTimeQuantaPerBit();
	boolean isMinNumberOfTimeQuantaPerBitValid();
	long getValidMinNumberOfTimeQuantaPerBit() throws TresosDBException;

	void setMinNumberOfTimeQuantaPerBit(long minNumberOfTimeQuantaPerBit) throws TresosDBException;
	void setMinNumberOfTimeQuantaPerBitInvalid() throws TresosDBException;
	boolean isMinNumberOfTimeQuantaPerBitOptional();

	double getMinSamplePoint();
	boolean isMinSamplePointValid();
	double getValidMinSamplePoint() throws TresosDBException;

	void setMinSamplePoint(double minSamplePoint) throws TresosDBException;
	void setMinSamplePointInvalid() throws TresosDBException;
	boolean isMinSamplePointOptional();

	double getMinSyncJumpWidth();
	boolean isMinSyncJumpWidthValid();
	double getValidMinSyncJumpWidth() throws TresosDBException;

	void setMinSyncJumpWidth(double minSyncJumpWidth) throws TresosDBException;
	void setMinSyncJumpWidthInvalid() throws TresosDBException;
	boolean isMinSyncJumpWidthOptional();
}
