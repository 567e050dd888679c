/*
 * Declares a post-build variant criterion: an identifiable entity that links one computation
 * method and one owning ARPackage. Each reference is exposed through a getter, a validity-checked
 * getter, validity and optionality queries, and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;

public interface IPostBuildVariantCriterion extends IEntity, IIdentifiable
{
    public ICompuMethod getCompuMethod();
    public ICompuMethod getValidCompuMethod();
    public boolean isCompuMethodValid();
    public boolean isCompuMethodOptional();
    /**
     * Only the setters here declare TresosDBException; the getValid reference getters declare no
     * checked exception.
     */
    public void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException;
    public IARPackage getARPackage();
    public IARPackage getValidARPackage();
    public boolean isARPackageValid();
    public boolean isARPackageOptional();
    public void setARPackage(IARPackage arPackage) throws TresosDBException;
}
