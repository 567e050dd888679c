package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This meta class represents a signed integer data type. The definition of the
 * number range is described by the attributes inherited from Range.
 * 
 */
@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.ImmutableField"})
public interface IIntegerType extends IEntity, IRange {

}
