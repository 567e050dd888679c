package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;

/**
 * G-Class: UserDefinedGlobalTimeMaster
 */
public interface IUserDefinedGlobalTimeMaster extends IEntity, IGlobalTimeMaster
{
}
