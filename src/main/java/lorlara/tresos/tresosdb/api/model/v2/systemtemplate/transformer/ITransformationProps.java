/*
 * Declares the common base for transformation-props objects: identifiable entities holding one
 * ITransformationPropsSet reference, which is read through get or getValid and changed through
 * setTransformationPropsSet.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ITransformationProps extends IEntity, IIdentifiable
{
  /*******************************************************************************************************
  * Methods for reference transformationPropsSet: 
  ********************************************************************************************************/
  public ITransformationPropsSet getTransformationPropsSet();
  public ITransformationPropsSet getValidTransformationPropsSet();
  public boolean isTransformationPropsSetValid();
  public boolean isTransformationPropsSetOptional();
  /**
   * There is no setInvalid method for this reference; nothing here ties this setter to
   * ITransformationPropsSet.addTransformationProps, so each side of the link is set by its own
   * call.
   */
  public void setTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException;
}
