/*
 * Declares a range config entity with two boxed Long bounds, lowerCanId and upperCanId, each with
 * the usual six methods, plus a back reference to the owning ICanNmNode.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICanNmRangeConfig extends IEntity {

	/**
	 * Being a Long, the bound may come back as null, so unboxing it into a long without a check
	 * can throw NullPointerException.
	 */
	Long getLowerCanId();

	boolean isLowerCanIdValid();

	Long getValidLowerCanId() throws TresosDBException;

	void setLowerCanId(final Long lowerCanId) throws TresosDBException;

	void setLowerCanIdInvalid() throws TresosDBException;

	boolean isLowerCanIdOptional();

	Long getUpperCanId();

	boolean isUpperCanIdValid();

	Long getValidUpperCanId() throws TresosDBException;

	void setUpperCanId(final Long upperCanId) throws TresosDBException;

	void setUpperCanIdInvalid() throws TresosDBException;

	boolean isUpperCanIdOptional();

	ICanNmNode getCanNmNode();

	ICanNmNode getValidCanNmNode();

	boolean isCanNmNodeValid();

	boolean isCanNmNodeOptional();

	void setCanNmNode(final ICanNmNode canNmNode) throws TresosDBException;

}
