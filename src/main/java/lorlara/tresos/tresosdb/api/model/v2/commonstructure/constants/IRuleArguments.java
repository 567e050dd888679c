/*
 * Holds the arguments of a rule in four collections plus a link to one
 * IRuleBasedValueSpecification. vs and vfs hold Numerical values and vts holds strings; all three
 * are returned as Lists, which by contract are ordered and may contain equal elements. vtfs holds
 * INumericalOrText entries and is returned as a Set.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;

import java.util.List;
import java.util.Set;

public interface IRuleArguments extends IEntity {

	List<? extends Numerical> getVs();

	void addV(Numerical vs) throws TresosDBException;

	void removeV(Numerical vs) throws TresosDBException;

	boolean isVOptional();

	List<? extends Numerical> getVfs();

	void addVf(Numerical vfs) throws TresosDBException;

	void removeVf(Numerical vfs) throws TresosDBException;

	boolean isVfOptional();

	List<? extends String> getVts();

	void addVt(String vts) throws TresosDBException;

	void removeVt(String vts) throws TresosDBException;

	boolean isVtOptional();

	/**
	 * Each INumericalOrText also declares a link to its rule arguments, so entries here and that
	 * link describe one relation from both sides.
	 */
	Set<? extends INumericalOrText> getVtfs();

	void addVtf(INumericalOrText vtfs) throws TresosDBException;

	void removeVtf(INumericalOrText vtfs) throws TresosDBException;

	boolean isVtfOptional();

	IRuleBasedValueSpecification getRuleBasedValueSpecification();

	IRuleBasedValueSpecification getValidRuleBasedValueSpecification();

	boolean isRuleBasedValueSpecificationValid();

	boolean isRuleBasedValueSpecificationOptional();

	void setRuleBasedValueSpecification(
			IRuleBasedValueSpecification ruleBasedValueSpecification)
			throws TresosDBException;

}
