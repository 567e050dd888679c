/*
 * Declares an identifiable model entity that holds one reference to a BSW service dependency, read
 * through a getter, a valid getter, validity and optionality checks, and changed through a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IBswServiceDependencyIdent extends IEntity, IIdentifiable
{
  IBswServiceDependency getBswServiceDependency();
  IBswServiceDependency getValidBswServiceDependency();
  boolean isBswServiceDependencyValid();
  boolean isBswServiceDependencyOptional();
  /**
   * The setter is the only member here that declares TresosDBException.
   */
  void setBswServiceDependency(IBswServiceDependency value) throws TresosDBException;
}
