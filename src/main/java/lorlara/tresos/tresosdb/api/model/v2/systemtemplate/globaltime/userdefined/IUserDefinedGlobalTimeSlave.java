package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;

/**
 * G-Class: UserDefinedGlobalTimeSlave
 */
public interface IUserDefinedGlobalTimeSlave extends IEntity, IGlobalTimeSlave
{
}
