/*
 * Declares an identifiable collection of transformation props that references an IARPackage. The
 * props are held in a String-keyed map and added or removed one at a time through dedicated
 * methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface ITransformationPropsSet extends IEntity, IIdentifiable
{
  /*******************************************************************************************************
  * Methods for reference transformationPropss: 
  ********************************************************************************************************/
  public Map<String, ? extends ITransformationProps> getTransformationPropss();
  /**
   * getTransformationPropss returns Map<String, ? extends ITransformationProps>, and the wildcard
   * blocks putting typed values through the map, so entries are added through this method. The
   * String keys allow at most one entry per key.
   */
  public void addTransformationProps(ITransformationProps transformationProps) throws TresosDBException;
  public void removeTransformationProps(ITransformationProps transformationProps) throws TresosDBException;
  /**
   * As with the other collection references, there is only an optionality query and no validity
   * query for the map.
   */
  public boolean isTransformationPropsOptional();
  /*******************************************************************************************************
  * Methods for reference aRPackage: 
  ********************************************************************************************************/
  public IARPackage getARPackage();
  /**
   * Like the other single-reference getValid methods, this one declares no checked exception.
   */
  public IARPackage getValidARPackage();
  public boolean isARPackageValid();
  public boolean isARPackageOptional();
  public void setARPackage(IARPackage ARPackage) throws TresosDBException;
}
