/*
 * API options that name an exclusive area, an internal behavior and an ApiPrincipleEnum value.
 * Like the primitive values elsewhere, the enum value has explicit validity handling. It is
 * checked with isApiPrincipleValid, read through getValidApiPrinciple, which declares
 * TresosDBException, and cleared with setApiPrincipleInvalid. The two references use the get,
 * getValid, isValid, isOptional and set group instead.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ApiPrincipleEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;

public interface IBswExclusiveAreaPolicy extends IEntity, IBswApiOptions {

    /**
     * Plain getter that declares no exception, unlike getValidApiPrinciple.
     */
    ApiPrincipleEnum getApiPrinciple();

    boolean isApiPrincipleValid();

    ApiPrincipleEnum getValidApiPrinciple() throws TresosDBException;

    void setApiPrinciple(ApiPrincipleEnum apiPrinciple) throws TresosDBException;

    void setApiPrincipleInvalid() throws TresosDBException;

    boolean isApiPrincipleOptional();

    /**
     * This reference group has no setInvalid method; changes go through setExclusiveArea.
     */
    IExclusiveArea getExclusiveArea();

    IExclusiveArea getValidExclusiveArea();

    boolean isExclusiveAreaValid();

    boolean isExclusiveAreaOptional();

    void setExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException;

    IBswInternalBehavior getBswInternalBehavior();

    IBswInternalBehavior getValidBswInternalBehavior();

    boolean isBswInternalBehaviorValid();

    boolean isBswInternalBehaviorOptional();

    void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException;

}
