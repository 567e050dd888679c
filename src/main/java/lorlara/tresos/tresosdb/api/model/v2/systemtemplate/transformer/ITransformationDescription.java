/*
 * Declares a transformation description holding one ITransformationTechnology reference, which
 * pairs with ITransformationTechnology.getTransformationDescription to give a link in both
 * directions.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITransformationDescription extends IEntity
{
  /*******************************************************************************************************
  * Methods for reference transformationTechnology: 
  ********************************************************************************************************/
  public ITransformationTechnology getTransformationTechnology();
  /**
   * Unlike the scalar getValid methods elsewhere, this one declares no checked exception.
   */
  public ITransformationTechnology getValidTransformationTechnology();
  public boolean isTransformationTechnologyValid();
  public boolean isTransformationTechnologyOptional();
  /**
   * Sets only this end of the link; the technology's setTransformationDescription is a separate
   * call.
   */
  public void setTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException;
}
