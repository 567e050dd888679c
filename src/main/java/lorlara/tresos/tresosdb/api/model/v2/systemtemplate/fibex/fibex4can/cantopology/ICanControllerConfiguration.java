/*
 * Declares classic CAN bit timing as long values: sync jump width and three segment lengths. It
 * builds on the shared controller attributes, so an instance also carries the FD and XL child
 * references and the controller link. Each value has get, isValid, getValid, set, setInvalid and
 * isOptional.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICanControllerConfiguration extends IEntity, IAbstractCanCommunicationControllerAttributes {

	long getSyncJumpWidth();
	boolean isSyncJumpWidthValid();
	long getValidSyncJumpWidth() throws TresosDBException;

	void setSyncJumpWidth(long syncJumpWidth) throws TresosDBException;
	void setSyncJumpWidthInvalid() throws TresosDBException;
	boolean isSyncJumpWidthOptional();

	long getTimeSeg1();
	boolean isTimeSeg1Valid();
	long getValidTimeSeg1() throws TresosDBException;

	void setTimeSeg1(long timeSeg1) throws TresosDBException;
	void setTimeSeg1Invalid() throws TresosDBException;
	boolean isTimeSeg1Optional();

	long getTimeSeg2();
	boolean isTimeSeg2Valid();
	long getValidTimeSeg2() throws TresosDBException;

	void setTimeSeg2(long timeSeg2) throws TresosDBException;
	void setTimeSeg2Invalid() throws TresosDBException;
	boolean isTimeSeg2Optional();

	/**
	 * ICanControllerFdConfiguration declares the same four timing names as longs but does not
	 * extend this type, so no common type covers both sets.
	 */
	long getPropSeg();
	boolean isPropSegValid();
	long getValidPropSeg() throws TresosDBException;

	void setPropSeg(long propSeg) throws TresosDBException;
	void setPropSegInvalid() throws TresosDBException;
	boolean isPropSegOptional();
}
