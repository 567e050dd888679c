/*
 * Declares a policy that holds an API principle attribute and references to an exclusive area and
 * an SWC internal behavior. The attribute has get, isValid, getValid, set, setInvalid and
 * isOptional. The two references have get, getValid, isValid, isOptional and set, but no
 * setInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ApiPrincipleEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;

public interface ISwcExclusiveAreaPolicy extends IEntity {


	//\cond FullDoc

	ApiPrincipleEnum getApiPrinciple();
	/**
	 * isApiPrincipleValid reports whether the value is valid. getValidApiPrinciple is the read
	 * variant that declares TresosDBException.
	 */
	boolean isApiPrincipleValid();
	ApiPrincipleEnum getValidApiPrinciple() throws TresosDBException;

	void setApiPrinciple(final ApiPrincipleEnum apiPrinciple) throws TresosDBException;
	void setApiPrincipleInvalid() throws TresosDBException;
	boolean isApiPrincipleOptional();

	IExclusiveArea getExclusiveArea();
	IExclusiveArea getValidExclusiveArea();
	boolean isExclusiveAreaValid();
	boolean isExclusiveAreaOptional();

	void setExclusiveArea(final IExclusiveArea exclusiveArea) throws TresosDBException;

	ISwcInternalBehavior getSwcInternalBehavior();
	ISwcInternalBehavior getValidSwcInternalBehavior();
	boolean isSwcInternalBehaviorValid();
	boolean isSwcInternalBehaviorOptional();

	void setSwcInternalBehavior(final ISwcInternalBehavior swcInternalBehavior) throws TresosDBException;

	//\endcond

}
