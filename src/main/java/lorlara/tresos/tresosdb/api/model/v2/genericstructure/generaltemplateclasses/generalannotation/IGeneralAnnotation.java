/*
 * Declares an annotation entity with one text attribute for its origin, handled through the usual
 * read, validity query, checked read, setter, invalidation and optionality calls.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.generalannotation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IGeneralAnnotation extends IEntity {

	String getAnnotationOrigin();
	boolean isAnnotationOriginValid();
	String getValidAnnotationOrigin() throws TresosDBException;
	void setAnnotationOrigin(String annotationOrigin) throws TresosDBException;
	void setAnnotationOriginInvalid() throws TresosDBException;
	boolean isAnnotationOriginOptional();

}
