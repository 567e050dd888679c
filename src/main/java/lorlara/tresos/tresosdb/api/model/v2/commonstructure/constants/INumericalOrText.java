/*
 * Describes an entry that holds a Numerical vf and a String vt, along with links to rule
 * arguments, software values and a value group. vf and vt are declared as separate properties,
 * each with its own validity flag, valid getter and invalidation call.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;

public interface INumericalOrText extends IEntity {

	Numerical getVf();

	boolean isVfValid();

	Numerical getValidVf() throws TresosDBException;

	void setVf(Numerical vf) throws TresosDBException;

	void setVfInvalid() throws TresosDBException;

	boolean isVfOptional();

	String getVt();

	boolean isVtValid();

	String getValidVt() throws TresosDBException;

	void setVt(String vt) throws TresosDBException;

	void setVtInvalid() throws TresosDBException;

	boolean isVtOptional();

	/**
	 * Rule arguments keep a set of these entries through getVtfs, so this link and that set form a
	 * two-way relation between the two types.
	 */
	IRuleArguments getRuleArguments();

	IRuleArguments getValidRuleArguments();

	boolean isRuleArgumentsValid();

	boolean isRuleArgumentsOptional();

	void setRuleArguments(IRuleArguments ruleArguments)
			throws TresosDBException;

	ISwValues getSwValues();

	ISwValues getValidSwValues();

	boolean isSwValuesValid();

	boolean isSwValuesOptional();

	void setSwValues(ISwValues swValues) throws TresosDBException;

	IValueGroup getValueGroup();

	IValueGroup getValidValueGroup();

	boolean isValueGroupValid();

	boolean isValueGroupOptional();

	void setValueGroup(IValueGroup valueGroup)
			throws TresosDBException;

}
