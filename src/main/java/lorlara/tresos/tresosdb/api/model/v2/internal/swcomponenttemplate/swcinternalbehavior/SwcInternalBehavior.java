package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.HandleTerminationAndRestartEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import java.util.Map;

/**
 * Persistent form of a SwcInternalBehavior. Its own attributes live in one row of
 * CMN2_InternalBehavior, told apart from other behavior kinds by DB_DISCRIMINATOR_VALUE in
 * InternalBehavior_Type. Child and reference collections are stored by the per-feature dbSave,
 * dbLoad and unsetAll methods.
 */
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps;
import java.util.Iterator;
import java.util.Set;

/**
 * Persistent internal behavior with three child aggregations, each loaded lazily from the database
 * on first access and kept in insertion order.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IncludedDataTypeSet;
import java.util.Set;

/**
 * Internal behavior of a software component, persisted through TresosDB. Shared parameters are
 * kept in a LinkedHashMap keyed by short name and included data type sets in a LinkedHashSet. Both
 * keep insertion order and are loaded lazily from the database. The add methods go through the
 * child's back-reference, while the nonRecursive methods change only this side.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import java.util.Map;

/**
 * Persistent SwcInternalBehavior entity. Its child and reference collections stay null until first
 * access and are filled from the database when this object is persistent. Each m_dbIsSet* set
 * records which links have a back-reference column written in the database, so an unset only
 * issues an UPDATE for links known to be stored.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcimplementation.SwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.varianthandling.VariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import java.util.Collection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import java.util.LinkedList;
import java.util.List;

/**
 * Maps the nineteen named child groups of this internal behavior onto the generic child API
 * (names, listing, add and remove by name). A new child kind has to be added in the same position
 * to modelGetName, modelGetChildNames, both modelGetChilds methods, modelAddChild and
 * modelRemoveChild, or the name lookup and the listings will disagree.
 */
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Map;

/**
 * Model metadata for an internal behavior, answered by name through switch tables over its child,
 * reference and attribute names. Any name outside these tables raises TresosDBException with code
 * 2. Adding a member means extending every table that lists it.
 */
public class SwcInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames {

	private   LinkedHashMap<String,IVariableDataPrototype> m_explicitInterRunnableVariables = null;
	private   LinkedHashSet<IPortAPIOption> m_portAPIOptions = null;
	private   LinkedHashSet<IInstantiationDataDefProps> m_instantiationDataDefPropss = null;
	private   LinkedHashMap<String,IRunnableEntity> m_runnables = null;
	private   LinkedHashMap<String,IVariableDataPrototype> m_implicitInterRunnableVariables = null;
	private   LinkedHashMap<String,IPerInstanceMemory> m_perInstanceMemorys = null;
	private   LinkedHashMap<String,IParameterDataPrototype> m_sharedParameters = null;
	private   LinkedHashSet<IIncludedDataTypeSet> m_includedDataTypeSets = null;
	private   LinkedHashMap<String,ISwcServiceDependency> m_serviceDependencys = null;
	private   LinkedHashMap<String,IVariableDataPrototype> m_arTypedPerInstanceMemorys = null;
	private   LinkedHashMap<String,IRTEEvent> m_events = null;
	private   LinkedHashMap<String,IParameterDataPrototype> m_perInstanceParameters = null;
	private   LinkedHashSet<IIncludedModeDeclarationGroupSet> m_includedModeDeclarationGroupSets = null;
	private   LinkedHashMap<String,IVariationPointProxy> m_variationPointProxys = null;
	private   LinkedHashSet<ISwcExclusiveAreaPolicy> m_exclusiveAreaPolicys = null;

	private   long m_validMask = 0x00000001;

	/**
	 * Leaves the short name unset but still assigns a random UUID.
	 */
	protected SwcInternalBehavior() {
	    setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * shortName must be non-empty. Each new instance gets a fresh random UUID.
	 */
	public SwcInternalBehavior(final String shortName) {
		Assert.assertNotEmpty("shortName",shortName);
		setShortName(shortName);
	    setUuid(java.util.UUID.randomUUID().toString());
	}

	public Class<? extends IEntity> getClassType() {
		return ISwcInternalBehavior.class;
	}

	/**
	 * Computed once at class initialization from the factory's type name for this class. dbLoad
	 * compares each row's discriminator against it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType ( SwcInternalBehavior.class );

	/**
	 * Loads immediately from the database. A false result from dbLoad is not reported here and
	 * appears only as a queued error. TresosDBException escapes this constructor without a throws
	 * clause, so it is unchecked.
	 */
	@Deprecated
	public SwcInternalBehavior(final TresosDB tresosDB, final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads attributes from the caller's result, which must be on the row for id.
	 */
	@Deprecated
	public SwcInternalBehavior(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Propagates the database to every child collection loaded so far.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {

		// Reassigning the same database is a no-op, so children are not walked again.
		if (m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);

		// A null collection has not been populated and is skipped. Every child must be an
		// AbstractARObject, or the cast throws ClassCastException.
		if (m_explicitInterRunnableVariables != null) {
		    for (IVariableDataPrototype child : m_explicitInterRunnableVariables.values()) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_portAPIOptions != null) {
		    for (IPortAPIOption child : m_portAPIOptions) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_instantiationDataDefPropss != null) {
		    for (IInstantiationDataDefProps child : m_instantiationDataDefPropss) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_runnables != null) {
		    for (IRunnableEntity child : m_runnables.values()) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_implicitInterRunnableVariables != null) {
		    for (IVariableDataPrototype child : m_implicitInterRunnableVariables.values()) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_perInstanceMemorys != null) {
		    for (IPerInstanceMemory child : m_perInstanceMemorys.values()) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_sharedParameters != null) {
		    for (IParameterDataPrototype child : m_sharedParameters.values()) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_includedDataTypeSets != null) {
		    for (IIncludedDataTypeSet child : m_includedDataTypeSets) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_serviceDependencys != null) {
		    for (ISwcServiceDependency child : m_serviceDependencys.values()) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_arTypedPerInstanceMemorys != null) {
		    for (IVariableDataPrototype child : m_arTypedPerInstanceMemorys.values()) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_events != null) {
		    for (IRTEEvent child : m_events.values()) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_perInstanceParameters != null) {
		    for (IParameterDataPrototype child : m_perInstanceParameters.values()) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_includedModeDeclarationGroupSets != null) {
		    for (IIncludedModeDeclarationGroupSet child : m_includedModeDeclarationGroupSets) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_variationPointProxys != null) {
		    for (IVariationPointProxy child : m_variationPointProxys.values()) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}
		if (m_exclusiveAreaPolicys != null) {
		    for (ISwcExclusiveAreaPolicy child : m_exclusiveAreaPolicys) {
		    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
		    }
		}

	}

	public static LinkedHashSet<ISwcInternalBehavior> dbClassLoadSwcInternalBehavior(TresosDB tresosDB, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    // The statement is prepared once per accessor under this name and reused on later calls.
	    PreparedStatement selectIds = accessor.getPreparedStatement("SwcInternalBehavior_selectIds");
	    if (selectIds == null) {
		   selectIds = accessor.createPreparedStatement("SwcInternalBehavior_selectIds", accessor.createSelectIds("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", (String)null));
	    }
	 	return SwcInternalBehavior.dbClassLoadSwcInternalBehavior(tresosDB,selectIds,(List<String>)null,recurse);
	}


	public static ISwcInternalBehavior dbClassLoadSwcInternalBehavior(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	     PreparedStatement selectClassById = accessor.createPreparedStatement("SwcInternalBehavior_selectClassById", accessor.createSelectRowById("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", (String[])null));
	    try {
	       selectClassById.setLong(1,id);
	    } catch (SQLException sqle) {
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqle.getMessage()));
	        return null;
	    }

	    LinkedHashSet<ISwcInternalBehavior> loadedClasses = SwcInternalBehavior.dbClassLoadSwcInternalBehavior(tresosDB,selectClassById,(List<String>)null,recurse);
	 	// Returns the first loaded row, or null when none matched or the load failed.
	 	return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ISwcInternalBehavior> dbClassLoadSwcInternalBehavior ( TresosDB tresosDB,
	                                                                               final PreparedStatement statement,
	                                                                               final List<String> attributes,
	                                                                               boolean recurse) {
		return SwcInternalBehavior.dbClassLoadSwcInternalBehavior(tresosDB,statement,attributes,recurse,null);
	}

	public static LinkedHashSet<ISwcInternalBehavior> dbClassLoadSwcInternalBehavior ( TresosDB tresosDB,
	                                                                               final PreparedStatement statement,
	                                                                               final List<String> attributes,
	                                                                               boolean recurse,
	                                                                               List<Pair<Long,ISwcInternalBehavior>> referingIds) {

		LinkedHashSet<ISwcInternalBehavior> classes = new LinkedHashSet<ISwcInternalBehavior>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row loop hold the accessor lock. Referenced elements load only
			// after the lock is released.
			synchronized (accessor) {
		       ResultSet result = null;
		       try {
		          result = accessor.executeQuery(statement);
		       } catch (TresosDBException tde) {
		          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tde.getMessage()));
		          // A failed query returns an empty set, so callers can tell failure from no rows
		          // only through the queued errors.
		          return classes;
		       }

		       if (result == null) return classes;

		       int columns = -1;
		       if (referingIds != null) {
		    	  columns = result.getMetaData().getColumnCount();
		       }

	           while (result.next()) {

	              ISwcInternalBehavior o = dbClassLoadCreateClassSwcInternalBehavior(tresosDB,result,attributes);
			      if (o == null) continue;

		          classes.add(o);

		          if (referingIds != null) {
				     // When referingIds is given, the statement must carry the referring id in its
				     // last column, so getLong(columns) reads that last column.
				     referingIds.add(new Pair(new Long(result.getLong(columns)),o));
			      }
		        }
			    result.close();
			}
			if (recurse) {
		      for(ISwcInternalBehavior o : classes) {
                  ((IPersistentEntity)o).dbLoadReferenced();
		      }
			}
		} catch (SQLException sqle) {
	        // An SQLException during the row loop still returns the rows collected so far.
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqle.getMessage()));
		}

	    return classes;
	}

	public static LinkedHashMap<String,ISwcInternalBehavior> dbClassLoadIdentifiableSwcInternalBehavior ( TresosDB tresosDB,
			                                                                                           final PreparedStatement statement,
			                                                                                           final List<String> attributes,
			                                                                                           boolean recurse) {
			return SwcInternalBehavior.dbClassLoadIdentifiableSwcInternalBehavior(tresosDB,statement,attributes,recurse,null);
	}

	public static LinkedHashMap<String,ISwcInternalBehavior> dbClassLoadIdentifiableSwcInternalBehavior ( TresosDB tresosDB,
			                                                                                           final PreparedStatement statement,
			                                                                                           final List<String> attributes,
			                                                                                           boolean recurse,
			                                                                                           List<Pair<Long,ISwcInternalBehavior>> referingIds) {

		LinkedHashMap<String,ISwcInternalBehavior> classes = new LinkedHashMap<String,ISwcInternalBehavior>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch (TresosDBException tde) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tde.getMessage()));
					return classes;
				}

			    if (result == null) return classes;

		        int columns = -1;
		        if (referingIds != null) {
		    	   columns =  result.getMetaData().getColumnCount();
		        }

	            while (result.next()) {

	               ISwcInternalBehavior o = dbClassLoadCreateClassSwcInternalBehavior(tresosDB,result,attributes);
				   if (o == null) continue;

				   // Rows are keyed by short name. A later row with the same short name replaces
				   // the earlier value, but both still go into referingIds.
				   classes.put(o.getShortName(),o);

				   if (referingIds != null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)),o));
				   }
		        }
			    result.close();

			}
			if (recurse) {
				for(ISwcInternalBehavior o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException sqle) {
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqle.getMessage()));
		}

	    return classes;
	}

	private static ISwcInternalBehavior dbClassLoadCreateClassSwcInternalBehavior(TresosDB tresosDB,ResultSet result, final List<String> attributes) throws TresosDBException {
	    try {
	       long id = result.getLong(1);

	       DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		   String discriminator = result.getString(2);
		   Class<?> type = tresosDB.getFactory().getClass(discriminator);
		   // Unknown discriminators and types outside ISwcInternalBehavior yield null, and callers
		   // skip such rows.
		   if (type == null || !ISwcInternalBehavior.class.isAssignableFrom ( type ) ) {
		     return null;
		   }

		    // An entity already cached under this id is returned as it is and is not refreshed
		    // from the current row.
		    ISwcInternalBehavior o = (ISwcInternalBehavior)accessor.getPersistentEntityCache().getEntity(AbstractInternalBehavior.class,id);

		    if (o == null) {

				Constructor<?>c;
		    	try {
		       	  // With no attributes the type's (TresosDB, long) constructor reloads the row
		       	  // itself; otherwise the four-argument constructor reads the current row.
		       	  // getConstructor finds only public constructors, so the resolved type must
		       	  // declare them public.
		       	  if (attributes == null) {
		       	     c = type.getConstructor(new Class[]{TresosDB.class,long.class});
		       	  	 o = (ISwcInternalBehavior) c.newInstance(new Object[]{tresosDB,id});
		       	  } else {
		       	     c = type.getConstructor(new Class[]{TresosDB.class,long.class,ResultSet.class,List.class});
		       	  	 o = (ISwcInternalBehavior) c.newInstance(new Object[]{tresosDB,id,result,attributes});
		         }
		       	  accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
		    	} catch (Exception ex) {
		    		// Reflection failures surface as IllegalStateException, unlike SQL failures,
		    		// which are queued and yield null.
		    		throw new IllegalStateException("Cannot access class "+type.getName()+": "+ex.getMessage(),ex);
		    	}
		    }

		    return o;
	    } catch (SQLException sqle) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqle.getMessage()));
		}

		return null;
	}

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null,null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

    	// A negative id means the entity has no database row yet.
    	if (m_dbId < 0) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    	}

	    if (m_tresosDB == null) {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	    }

    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	synchronized(accessor) {

    	   boolean ownQuery = false;

	       // A caller-supplied result must already be on the row for this id, as the class loaders
	       // leave it after next(). Only when either argument is null does this method run its own
	       // single-row query.
	       if (result == null || attributes == null) {
			   ownQuery = true;

	       	   PreparedStatement stmnt = accessor.getPreparedStatement("SwcInternalBehavior_selectClassSingleAttributes");
		       // The order of this array fixes the column order, 3 through 7, that the reads below
		       // rely on.
		       String[] attrs = new String[] {"category","uuid","shortName","supportsMultipleInstantiation","handleTerminationAndRestart"};

		       // no prepared statement found - prepare a new one
    		   try {
		          if (stmnt == null) {
					    stmnt = accessor.createPreparedStatement("SwcInternalBehavior_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", attrs));
		          }

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if (result == null || !result.next()) return false;
    		   } catch (SQLException sqle) {
    		      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqle.getMessage()));
    		      return false;
    		   } catch (TresosDBException tde) {
    		      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tde.getMessage()));
    		      return false;
    		   }
		   }

		   try {
		      String discriminator = result.getString(2);
		      // A row whose discriminator is not this class's exact type value is rejected with
		      // INVALID_TYPE before any attribute is set.
		      if (!SwcInternalBehavior.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
		         m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
		         return false;
		      }
		   } catch (SQLException sqle) {
		       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqle.getMessage()));
		       return false;
		   }

		   try {
		      // m_dbLoop stays true only while the setters below run. The finally block clears it
		      // on every exit, including exceptions.
		      m_dbLoop = true;
			  // Column 1 is the ID and column 2 the type discriminator, so the attribute at list
			  // index i sits in JDBC column i + 3. For example, "category" at index 0 is column 3
			  // and "handleTerminationAndRestart" at index 4 is column 7. Every name read below
			  // must appear in attributes in the same order as the select's columns.
			  int idx = attributes.indexOf("category") + 3;
			  // This tests the column's reported SQL type, not the row's value. A NULL-typed
			  // column marks the attribute invalid instead of setting it.
			  if (result.getMetaData().getColumnType(idx) != Types.NULL) {
			     setCategory(result.getString(idx));
			  } else {
			  	  setCategoryInvalid();
			  }
			  idx = attributes.indexOf("uuid") + 3;
			  if (result.getMetaData().getColumnType(idx) != Types.NULL) {
			     setUuid(result.getString(idx));
			  } else {
			  	  setUuidInvalid();
			  }
			  idx = attributes.indexOf("shortName") + 3;
			  if (result.getMetaData().getColumnType(idx) != Types.NULL) {
			     setShortName(result.getString(idx));
			  } else {
			  	  setShortNameInvalid();
			  }
			  idx = attributes.indexOf("supportsMultipleInstantiation") + 3;
			  if (result.getMetaData().getColumnType(idx) != Types.NULL) {
			     setSupportsMultipleInstantiation(result.getBoolean(idx));
			  } else {
			  	  setSupportsMultipleInstantiationInvalid();
			  }
			  idx = attributes.indexOf("handleTerminationAndRestart") + 3;
			  if (result.getMetaData().getColumnType(idx) != Types.NULL) {
			     // valueOf throws IllegalArgumentException for a stored string that is not an enum
			     // constant. That exception is not caught here and leaves the load part-way, but
			     // the finally block still resets m_dbLoop.
			     setHandleTerminationAndRestart ( HandleTerminationAndRestartEnum.valueOf(result.getString(idx)) );
			  } else {
			  	  setHandleTerminationAndRestartInvalid();
			  }

			  // Only a result this method opened is closed. A caller's result stays open so its
			  // row loop can go on to the next row.
			  if (ownQuery) {
			     result.close();
			  }
	       } catch (SQLException sqle) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqle.getMessage()));
		        return false;
		   } finally {
		      m_dbLoop = false;
		   }

		   // Reached only after all attributes were read without a failure return.
		   m_customAttributes = null;
		}

		return true;
	}

	public void dbLoadReferenced() throws TresosDBException {
		this.dbLoadStaticMemory(false);
		this.dbLoadExclusiveArea(false);
		this.dbLoadConstantMemory(false);
		this.dbLoadConstantValueMapping(false);
		this.dbLoadDataTypeMapping(false);
		this.dbLoadExclusiveAreaNestingOrder(false);
		this.dbLoadExplicitInterRunnableVariable(false);
		this.dbLoadPortAPIOption(false);
		this.dbLoadInstantiationDataDefProps(false);
		this.dbLoadRunnable(false);
		this.dbLoadImplicitInterRunnableVariable(false);
		this.dbLoadPerInstanceMemory(false);
		this.dbLoadSharedParameter(false);
		this.dbLoadIncludedDataTypeSet(false);
		this.dbLoadServiceDependency(false);
		this.dbLoadArTypedPerInstanceMemory(false);
		this.dbLoadEvent(false);
		this.dbLoadPerInstanceParameter(false);
		this.dbLoadAtomicSwComponentType(false);
		this.dbLoadImplementation(false);
		this.dbLoadIncludedModeDeclarationGroupSet(false);
		this.dbLoadVariationPointProxy(false);
		this.dbLoadExclusiveAreaPolicy(false);
	}

	public void dbSave() throws TresosDBException {
		// An entity without a database or id is silently not saved.
		if (m_tresosDB == null || m_dbId < 0) return;
	   dbSave(null,DB_SAVE_BOTH ); 
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB,DB_SAVE_BOTH ); 
	}

   /**
    * Writes the element to the TresosDB.
    * @param tresosDB the TresosDB, might be <code>null</code> if the TresosDB has been already set before.
    * @param refs the reference directions to save (1, 2 or both).
    * @throws TresosDBException
    */
   @java.lang.Override
   public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (m_dbLoop) return;

      // An entity stays bound to one database once it has a row (m_dbId >= 0). An entity that has
      // not been saved yet may still be handed a different database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // refs is a bit mask. 1 writes the row and owned children, 2 writes references, and 3 does
      // both. A value with neither bit set, such as 0 or 4 (4 & 3 == 0), is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // An entity that is already persistent and gets an explicit database is only reworked for
      // refs == 2. With refs 1 or 3 it returns here without writing. With a null tresosDB, a
      // persistent entity falls through to the update branch.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

      // A null tresosDB means the entity reuses the database it is already bound to. Otherwise the
      // entity is bound to the given one.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
      // The parent must live in the same database. An entity without a parent passes this check.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Joins a transaction the caller already opened. Begin, commit and rollback happen only when
      // this call opened the transaction itself.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) accessor.beginTransaction();

            // Reference-only pass. It needs the row to exist already, because references point at
            // persistent ids.
            if (refs == DB_SAVE_ASSOCIATIONS) {
               if (m_dbId < 0) {
                  throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
               }

               dbSaveStaticMemory(DB_SAVE_ASSOCIATIONS);
               dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
               dbSaveConstantMemory(DB_SAVE_ASSOCIATIONS);
               dbSaveConstantValueMapping(DB_SAVE_ASSOCIATIONS);
               dbSaveDataTypeMapping(DB_SAVE_ASSOCIATIONS);
               dbSaveExclusiveAreaNestingOrder(DB_SAVE_ASSOCIATIONS);
               dbSaveExplicitInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
               dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
               dbSaveInstantiationDataDefProps(DB_SAVE_ASSOCIATIONS);
               dbSaveRunnable(DB_SAVE_ASSOCIATIONS);
               dbSaveImplicitInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
               dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
               dbSaveSharedParameter(DB_SAVE_ASSOCIATIONS);
               dbSaveIncludedDataTypeSet(DB_SAVE_ASSOCIATIONS);
               dbSaveServiceDependency(DB_SAVE_ASSOCIATIONS);
               dbSaveArTypedPerInstanceMemory(DB_SAVE_ASSOCIATIONS);
               dbSaveEvent(DB_SAVE_ASSOCIATIONS);
               dbSavePerInstanceParameter(DB_SAVE_ASSOCIATIONS);
               dbSaveAtomicSwComponentType(DB_SAVE_ASSOCIATIONS);
               dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
               dbSaveIncludedModeDeclarationGroupSet(DB_SAVE_ASSOCIATIONS);
               dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
               dbSaveExclusiveAreaPolicy(DB_SAVE_ASSOCIATIONS);
            } else {
               if (m_dbId < 0) {
                  // create new

                  java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcInternalBehavior_insertSingleAttributes");

                  try {
                  if (insertSingleAttributes == null) {
                     // The column order fixes the parameter indices. Index 1 is the discriminator,
                     // and category to handleTerminationAndRestart are indices 2 to 6.
                     String[] columns = {"category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart"};
                     insertSingleAttributes = accessor.createPreparedStatement("SwcInternalBehavior_insertSingleAttributes", accessor.createInsertRow("CMN2_InternalBehavior", "InternalBehavior_Type", columns));
                  }

                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  // An attribute that is not valid is written as SQL NULL instead of its current
                  // field value.
                  if (isCategoryValid()) {
                  	 insertSingleAttributes.setString(2, getCategory());
                  } else {
                  	insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                  	 insertSingleAttributes.setString(3, getUuid());
                  } else {
                  	insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                  	 insertSingleAttributes.setString(4, getShortName());
                  } else {
                  	insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                  }
                  if (isSupportsMultipleInstantiationValid()) {
                  	 insertSingleAttributes.setBoolean(5, getSupportsMultipleInstantiation());
                  } else {
                  	insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                  }
                  if (isHandleTerminationAndRestartValid()) {
                  	 insertSingleAttributes.setString(6, getHandleTerminationAndRestart().toString());
                  } else {
                  	insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                  }

                  // Returning here skips the commit below, so the finally block rolls back a
                  // transaction this call opened. The error is queued, not thrown.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // m_dbId is set only after the insert succeeds, so a failed insert leaves the
                  // entity non-persistent.
                  m_dbId = accessor.queryId();
                  } catch (TresosDBException e) {
                     m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                     return;
                  }

                  dbSaveCustomAttributes();

                  // The entity is put in the cache only once it has its id, and before any
                  // children are saved.
                  accessor.getPersistentEntityCache().addEntity(this);
                  // Pass 1 leaves out ConstantValueMapping, DataTypeMapping, AtomicSwComponentType
                  // and Implementation. These four are written only in the reference pass (refs
                  // bit 2).
                  dbSaveStaticMemory(DB_SAVE_ENTITY);
                  dbSaveExclusiveArea(DB_SAVE_ENTITY);
                  dbSaveConstantMemory(DB_SAVE_ENTITY);
                  dbSaveExclusiveAreaNestingOrder(DB_SAVE_ENTITY);
                  dbSaveExplicitInterRunnableVariable(DB_SAVE_ENTITY);
                  dbSavePortAPIOption(DB_SAVE_ENTITY);
                  dbSaveInstantiationDataDefProps(DB_SAVE_ENTITY);
                  dbSaveRunnable(DB_SAVE_ENTITY);
                  dbSaveImplicitInterRunnableVariable(DB_SAVE_ENTITY);
                  dbSavePerInstanceMemory(DB_SAVE_ENTITY);
                  dbSaveSharedParameter(DB_SAVE_ENTITY);
                  dbSaveIncludedDataTypeSet(DB_SAVE_ENTITY);
                  dbSaveServiceDependency(DB_SAVE_ENTITY);
                  dbSaveArTypedPerInstanceMemory(DB_SAVE_ENTITY);
                  dbSaveEvent(DB_SAVE_ENTITY);
                  dbSavePerInstanceParameter(DB_SAVE_ENTITY);
                  dbSaveIncludedModeDeclarationGroupSet(DB_SAVE_ENTITY);
                  dbSaveVariationPointProxy(DB_SAVE_ENTITY);
                  dbSaveExclusiveAreaPolicy(DB_SAVE_ENTITY);

                  // A new entity saved with refs == DB_SAVE_BOTH runs both passes in this one call.
                  if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                     dbSaveStaticMemory(DB_SAVE_ASSOCIATIONS);
                     dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
                     dbSaveConstantMemory(DB_SAVE_ASSOCIATIONS);
                     dbSaveConstantValueMapping(DB_SAVE_ASSOCIATIONS);
                     dbSaveDataTypeMapping(DB_SAVE_ASSOCIATIONS);
                     dbSaveExclusiveAreaNestingOrder(DB_SAVE_ASSOCIATIONS);
                     dbSaveExplicitInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
                     dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
                     dbSaveInstantiationDataDefProps(DB_SAVE_ASSOCIATIONS);
                     dbSaveRunnable(DB_SAVE_ASSOCIATIONS);
                     dbSaveImplicitInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
                     dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
                     dbSaveSharedParameter(DB_SAVE_ASSOCIATIONS);
                     dbSaveIncludedDataTypeSet(DB_SAVE_ASSOCIATIONS);
                     dbSaveServiceDependency(DB_SAVE_ASSOCIATIONS);
                     dbSaveArTypedPerInstanceMemory(DB_SAVE_ASSOCIATIONS);
                     dbSaveEvent(DB_SAVE_ASSOCIATIONS);
                     dbSavePerInstanceParameter(DB_SAVE_ASSOCIATIONS);
                     dbSaveAtomicSwComponentType(DB_SAVE_ASSOCIATIONS);
                     dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
                     dbSaveIncludedModeDeclarationGroupSet(DB_SAVE_ASSOCIATIONS);
                     dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
                     dbSaveExclusiveAreaPolicy(DB_SAVE_ASSOCIATIONS);
                  }
               } else {

                  // An existing row gets only its single attributes rewritten here. Children are
                  // not saved again on this path.
                  java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcInternalBehavior_updateSingleAttributes");

                  try {
                  if (updateSingleAttributes == null) {
                     String[] columns = {"category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart"};
                     updateSingleAttributes = accessor.createPreparedStatement("SwcInternalBehavior_updateSingleAttributes", accessor.createUpdateRow("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", columns));
                  }

                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid()) {
                  	 updateSingleAttributes.setString(2, getCategory());
                  } else {
                  	updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                  	 updateSingleAttributes.setString(3, getUuid());
                  } else {
                  	updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                  	 updateSingleAttributes.setString(4, getShortName());
                  } else {
                  	updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                  }
                  if (isSupportsMultipleInstantiationValid()) {
                  	 updateSingleAttributes.setBoolean(5, getSupportsMultipleInstantiation());
                  } else {
                  	updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                  }
                  if (isHandleTerminationAndRestartValid()) {
                  	 updateSingleAttributes.setString(6, getHandleTerminationAndRestart().toString());
                  } else {
                  	updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                  }

                  // Index 7 binds the ID used to pick the row to update.
                  updateSingleAttributes.setLong(7, m_dbId);

                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_InternalBehavior"));
                     return;
                  }} catch (TresosDBException e) {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
                  }
               }
            }
      if (!hasTransaction) accessor.commitTransaction();
    } catch (java.sql.SQLException e) {
        // SQL failures are queued on the database, not thrown to the caller.
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
        // This rolls back when this call opened a transaction that was neither committed nor
        // closed, for example after an early return or an exception.
        if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    }


   @java.lang.Override
   public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Deleting an entity that was never saved does nothing.
      if (!dbIsPersistent()) return;

      // Children and references are released before the entity's own row is removed.
      unsetAllStaticMemory();
      unsetAllExclusiveArea();
      unsetAllConstantMemory();
      unsetAllExclusiveAreaNestingOrder();
      unsetAllExplicitInterRunnableVariable();
      unsetAllPortAPIOption();
      unsetAllInstantiationDataDefProps();
      unsetAllRunnable();
      unsetAllImplicitInterRunnableVariable();
      unsetAllPerInstanceMemory();
      unsetAllSharedParameter();
      unsetAllIncludedDataTypeSet();
      unsetAllServiceDependency();
      unsetAllArTypedPerInstanceMemory();
      unsetAllEvent();
      unsetAllPerInstanceParameter();
      unsetAllIncludedModeDeclarationGroupSet();
      unsetAllVariationPointProxy();
      unsetAllExclusiveAreaPolicy();
      unsetAllConstantValueMapping();
      unsetAllDataTypeMapping();
      unsetAllImplementation();
      unsetAllAtomicSwComponentType();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      dbDeleteCustomAttributes();

      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) accessor.beginTransaction();
         try {
            java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcInternalBehavior_removeSingleAttributes");

            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("SwcInternalBehavior_removeSingleAttributes", accessor.deleteRowById("CMN2_InternalBehavior", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction) accessor.commitTransaction();
      } catch (java.sql.SQLException e) {
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }

      // Whatever the delete outcome, the entity leaves the cache and drops its database binding. A
      // later dbSave with a database therefore inserts a fresh row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }


   @java.lang.Override
   public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }


   /**
    * Read as valid false from the start, because bit 0 of m_validMask begins set.
    */
   protected boolean m_supportsMultipleInstantiation = false;

   /**
    * null marks the attribute as invalid. There is no separate valid bit for it.
    */
   protected lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.HandleTerminationAndRestartEnum m_handleTerminationAndRestart;

   /**
    * Each collection stays null until its dbLoad method fills it. Maps are keyed by short name,
    * and Linked types keep insertion order.
    */












   private lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType m_atomicSwComponentType = null;

   private LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation> m_implementations = null;





   @java.lang.Override
   public synchronized void setSupportsMultipleInstantiation(boolean supportsMultipleInstantiation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      m_supportsMultipleInstantiation = supportsMultipleInstantiation;
      // Setting a value always makes it valid again. Each change is persisted straight away by
      // dbSave().
      m_validMask |= 1L;
      dbSave();
   }


   @java.lang.Override
   public synchronized boolean getSupportsMultipleInstantiation() {
      return m_supportsMultipleInstantiation;
   }


   @java.lang.Override
   public synchronized boolean getValidSupportsMultipleInstantiation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (!isSupportsMultipleInstantiationValid()) {
         throw newInvalidQueryException("SupportsMultipleInstantiation");
      }
      return getSupportsMultipleInstantiation();
   }


   @java.lang.Override
   public synchronized boolean isSupportsMultipleInstantiationValid() {
      return (m_validMask & 1L) == 1L;
   }


   @java.lang.Override
   public synchronized boolean isSupportsMultipleInstantiationOptional() {
      // Not optional, although it can still be marked invalid.
      return false;
   }


   @java.lang.Override
   public synchronized void setSupportsMultipleInstantiationInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Only the valid bit is cleared. The stored field keeps its value but is saved as NULL.
      m_validMask &= ~1L;
      dbSave();
   }


   /**
    * Passing null has the same effect as setHandleTerminationAndRestartInvalid().
    */
   @java.lang.Override
   public synchronized void setHandleTerminationAndRestart(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.HandleTerminationAndRestartEnum handleTerminationAndRestart) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      m_handleTerminationAndRestart = handleTerminationAndRestart;
      dbSave();
   }


   @java.lang.Override
   public synchronized lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.HandleTerminationAndRestartEnum getHandleTerminationAndRestart() {
      return m_handleTerminationAndRestart;
   }


   @java.lang.Override
   public synchronized lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.HandleTerminationAndRestartEnum getValidHandleTerminationAndRestart() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (!isHandleTerminationAndRestartValid()) {
         throw newInvalidQueryException("HandleTerminationAndRestart");
      }
      return getHandleTerminationAndRestart();
   }


   @java.lang.Override
   public synchronized boolean isHandleTerminationAndRestartValid() {
      return m_handleTerminationAndRestart != null;
   }


   @java.lang.Override
   public synchronized boolean isHandleTerminationAndRestartOptional() {
      return true;
   }


   @java.lang.Override
   public synchronized void setHandleTerminationAndRestartInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      m_handleTerminationAndRestart = null;
      dbSave();
   }


   /**
    * Replaces the whole collection. Every current entry is removed first, then the new ones are
    * added in the map's iteration order. A null argument only clears it.
    */
   protected void setExplicitInterRunnableVariables_(Map<java.lang.String, IVariableDataPrototype> explicitInterRunnableVariables) {
      java.util.Map<java.lang.String, ? extends IVariableDataPrototype> entities = getExplicitInterRunnableVariables();
      if (entities != null) {
         for (IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>(entities.values())) {
            removeExplicitInterRunnableVariable(entity);
         }
      }
      if (explicitInterRunnableVariables != null) {
         for (IVariableDataPrototype entity : explicitInterRunnableVariables.values()) {
            addExplicitInterRunnableVariable(entity);
         }
      }
   }


   /**
    * Loads lazily and returns the live field, not a copy, through an unchecked cast.
    */
   protected LinkedHashMap<java.lang.String, VariableDataPrototype> getExplicitInterRunnableVariables_() {
      dbLoadExplicitInterRunnableVariable(false);
      return (LinkedHashMap<java.lang.String, VariableDataPrototype>)(Object)m_explicitInterRunnableVariables;
   }


   /**
    * Rejects a null child or one with an empty short name. Adding the same instance again does
    * nothing. A different child with the same short name throws code 1 and names the path of the
    * existing one.
    */
   @java.lang.Override
   public void addExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      Assert.assertNotNull("explicitInterRunnableVariable", explicitInterRunnableVariable);
      Assert.assertNotEmpty("explicitInterRunnableVariable.getShortName()", explicitInterRunnableVariable.getShortName());
      // Loading first makes the duplicate check also see children that are already persisted.
      dbLoadExplicitInterRunnableVariable(false);
      if (m_explicitInterRunnableVariables.containsKey(explicitInterRunnableVariable.getShortName())) {
         if (m_explicitInterRunnableVariables.get(explicitInterRunnableVariable.getShortName()) == explicitInterRunnableVariable) return;
        	throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + explicitInterRunnableVariable.getShortName() + " already exists in " + ((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)m_explicitInterRunnableVariables.get(explicitInterRunnableVariable.getShortName())).modelGetAsPath());
      }
      // Checks run before the child is linked back to this behavior.
      checkAddExplicitInterRunnableVariable(explicitInterRunnableVariable);
      ((VariableDataPrototype)explicitInterRunnableVariable).nonRecursiveSetSwcInternalBehaviorOfExplicitInterRunnableVariable(this);
   }

    /**
     * No checks are made and the child's back-reference is left untouched. The entry is keyed by
     * short name, so a different variable with the same short name replaces the earlier entry in
     * the map.
     */
    public void nonRecursiveAddExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws TresosDBException {
        dbLoadExplicitInterRunnableVariable(false);
        m_explicitInterRunnableVariables.put(explicitInterRunnableVariable.getShortName(), explicitInterRunnableVariable);
        dbSetExplicitInterRunnableVariable(explicitInterRunnableVariable);
        clearShortNameCache();
    }

    
    /**
     * Null is accepted silently. Throws code 3 for a child that belongs to a TresosDB but has no
     * parent, or that belongs to a different TresosDB than this one. The short-name clash check
     * runs only for identifiable children.
     */
    private void checkAddExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws TresosDBException {
    	if (explicitInterRunnableVariable == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)explicitInterRunnableVariable).modelGetParent();
        if (explicitInterRunnableVariable.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && explicitInterRunnableVariable.dbGetTresosDB() != null && dbGetTresosDB() != explicitInterRunnableVariable.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (explicitInterRunnableVariable instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)explicitInterRunnableVariable);
        }
    }
    

    @Override
    public void removeExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws TresosDBException {
        Assert.assertNotNull("explicitInterRunnableVariable", explicitInterRunnableVariable);
        Assert.assertNotEmpty("explicitInterRunnableVariable.getShortName()", explicitInterRunnableVariable.getShortName());
        dbLoadExplicitInterRunnableVariable(false);
        if (m_explicitInterRunnableVariables.containsKey(explicitInterRunnableVariable.getShortName())) {
            m_explicitInterRunnableVariables.remove(explicitInterRunnableVariable.getShortName());
            explicitInterRunnableVariable.setSwcInternalBehaviorOfExplicitInterRunnableVariable(null);
            dbUnsetExplicitInterRunnableVariable(explicitInterRunnableVariable);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeExplicitInterRunnableVariable, but the child's back-reference is left as it
     * is.
     */
    public void nonRecursiveRemoveExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws TresosDBException {
        Assert.assertNotNull("explicitInterRunnableVariable", explicitInterRunnableVariable);
        Assert.assertNotEmpty("explicitInterRunnableVariable.getShortName()", explicitInterRunnableVariable.getShortName());
        dbLoadExplicitInterRunnableVariable(false);
        if (m_explicitInterRunnableVariables.containsKey(explicitInterRunnableVariable.getShortName())) {
            m_explicitInterRunnableVariables.remove(explicitInterRunnableVariable.getShortName());
            dbUnsetExplicitInterRunnableVariable(explicitInterRunnableVariable);
            clearShortNameCache();
        }
    }

    /**
     * Changes the short name key under which the given variable is stored, keeping the insertion order.
     *
     * @param explicitInterRunnableVariable The contained variable to re-key
     * @param newShortName The new short name key
     * @throws TresosDBException
     */
    @Deprecated
    @Internal
    public void renameExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable, String newShortName) throws TresosDBException {
        // Only re-keys the map entry. It writes nothing to the database and does not change the
        // variable's own short name. Throws code 7 if the given object is not the one stored under
        // its short name, and code 1 if the new key is taken.
        Assert.assertNotNull("explicitInterRunnableVariable", explicitInterRunnableVariable);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadExplicitInterRunnableVariable(false);
        if (m_explicitInterRunnableVariables.get(explicitInterRunnableVariable.getShortName()) != explicitInterRunnableVariable) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_explicitInterRunnableVariables.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // The map is rebuilt instead of remove and put, so the entry keeps its position. For
        // example, keys a, b, c with b renamed to x give a, x, c.
        LinkedHashMap<String, IVariableDataPrototype> newExplicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>(m_explicitInterRunnableVariables.size());
        for (IVariableDataPrototype child : m_explicitInterRunnableVariables.values()) {
            String shortname = (child == explicitInterRunnableVariable) ? newShortName : child.getShortName();
            newExplicitInterRunnableVariables.put(shortname, child);
        }
        m_explicitInterRunnableVariables = newExplicitInterRunnableVariables;
        clearShortNameCache();
    }

    protected void unsetAllExplicitInterRunnableVariable() throws TresosDBException {
        dbLoadExplicitInterRunnableVariable(false);
        if (m_explicitInterRunnableVariables == null) {
            return;
        }
        // Iterates a copy, so the map can change during the loop without a
        // ConcurrentModificationException.
        for (IVariableDataPrototype explicitInterRunnableVariable : new ArrayList<IVariableDataPrototype>(m_explicitInterRunnableVariables.values())) {
            explicitInterRunnableVariable.setSwcInternalBehaviorOfExplicitInterRunnableVariable(null);
            dbUnsetExplicitInterRunnableVariable(explicitInterRunnableVariable);
        }
        m_explicitInterRunnableVariables.clear();
        clearShortNameCache();
    }


    @Override
    public Map<String, ? extends IVariableDataPrototype> getExplicitInterRunnableVariables() throws TresosDBException {
        dbLoadExplicitInterRunnableVariable(false);
        // Read-only view of the live map. Later adds and removes show through it.
        return Collections.unmodifiableMap(m_explicitInterRunnableVariables);
    }

    @Override
    public boolean isExplicitInterRunnableVariableOptional() {
        return true;
    }

    /**
     * Default ref of 3 re-saves only children that are not yet persistent.
     */
    private void dbSetExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws TresosDBException {
        dbSetExplicitInterRunnableVariable(explicitInterRunnableVariable, DB_SAVE_BOTH);
    }

    /**
     * Children whose link column has already been written for this owner. A repeated set skips the
     * UPDATE. Loading also fills this set, so loaded children are not rewritten.
     */
    private HashSet<IVariableDataPrototype>  m_dbIsSetExplicitInterRunnableVariables = new HashSet<IVariableDataPrototype>(4);
    /**
     * Does nothing until this entity is persistent. A transient child is saved first so that
     * dbGetId returns a real row id. With ref 2 an already persistent child is saved again.
     */
    private void dbSetExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!explicitInterRunnableVariable.dbIsPersistent()) {
                    ((IPersistentEntity)explicitInterRunnableVariable).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)explicitInterRunnableVariable).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetExplicitInterRunnableVariables.contains(explicitInterRunnableVariable)) {
                    long otherId = explicitInterRunnableVariable.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetExplicitInterRunnableVariable");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "SwcInternalBehavior_dbSetExplicitInterRunnableVariable",
                                    accessor.createUpdateRow(
                                            "SWC2_AutosarDataPrototype",
                                            "ID",
                                            null,
                                            new String[] {
                                                    "SwcInternalBehavior_ExplicitInterRunnableVariable_ID"
                                            }));
                        }
                        // Parameter 1 is the owner column value and parameter 2 is the child's row
                        // id, as the update row is built with "ID" as key.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Marked only after a successful update, so a failed write is tried again
                        // on the next call. Failures are queued on the TresosDB instead of thrown.
                        m_dbIsSetExplicitInterRunnableVariables.add(explicitInterRunnableVariable);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Reuses the set statement, with NULL as the owner column. The marker is removed even when no
     * update was run or the update failed.
     */
    private void dbUnsetExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) {
        if (dbIsPersistent() && explicitInterRunnableVariable.dbIsPersistent() && m_dbIsSetExplicitInterRunnableVariables.contains(explicitInterRunnableVariable)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = explicitInterRunnableVariable.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetExplicitInterRunnableVariable");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "SwcInternalBehavior_dbSetExplicitInterRunnableVariable",
                                accessor.createUpdateRow(
                                        "SWC2_AutosarDataPrototype",
                                        "ID",
                                        null,
                                        new String[] {
                                                "SwcInternalBehavior_ExplicitInterRunnableVariable_ID"
                                        }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetExplicitInterRunnableVariables.remove(explicitInterRunnableVariable);
    }

    /**
     * Loads the variables of every SwcInternalBehavior at once, not just this one. Once the type
     * is marked loaded, a non-recursive call only makes sure the map exists, while a recursive
     * call drops the map and queries again. Errors are queued, not thrown, and the map is never
     * null on return.
     */
    protected void dbLoadExplicitInterRunnableVariable(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_explicitInterRunnableVariables == null) {
                            m_explicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
                        }
                        return;
                    } else {
                        m_explicitInterRunnableVariables = null;
                    }
                }
                // The same list is passed to the select and to the loader, so the two must stay in
                // step.
                List<String> dbLoadAttributesExplicitInterRunnableVariable = Arrays.asList(new String[] { "category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadExplicitInterRunnableVariable");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "SwcInternalBehavior_dbLoadExplicitInterRunnableVariable",
                                accessor.createSelectRow(
                                        "SWC2_AutosarDataPrototype",
                                        "ID",
                                        "AutosarDataPrototype_Type",
                                        "SwcInternalBehavior_ExplicitInterRunnableVariable_ID",
                                        dbLoadAttributesExplicitInterRunnableVariable.toArray(new String[dbLoadAttributesExplicitInterRunnableVariable.size()])));
                    }
                    List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
                    {
                        VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB, query, dbLoadAttributesExplicitInterRunnableVariable, recurse, referencedIds);
                    }
                    boolean isDbClassLoadSwcInternalBehavior = false;
                    for (Pair<Long, IVariableDataPrototype> entry : referencedIds) {
                        long id = entry.getFirst();
                        // The first element of each pair is the owner's id. Rows owned by other
                        // instances are handed to those instances, so their later loads can return
                        // early.
                        if (id == m_dbId) {
                            if (m_explicitInterRunnableVariables == null) {
                                m_explicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
                            }
                            m_explicitInterRunnableVariables.put(((IVariableDataPrototype)entry.getLast()).getShortName(), entry.getLast());
                            m_dbIsSetExplicitInterRunnableVariables.add(entry.getLast());
                        } else {
                            ISwcInternalBehavior other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                // Loads all SwcInternalBehavior entities at most once per call. An
                                // owner that is still not in the cache after that is skipped, and
                                // its row is dropped.
                                if (!isDbClassLoadSwcInternalBehavior) {
                                    dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                                    isDbClassLoadSwcInternalBehavior = true;
                                    other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                                }
                            }
                            if (other instanceof SwcInternalBehavior) {
                                if (((SwcInternalBehavior)other).m_explicitInterRunnableVariables == null) {
                                    ((SwcInternalBehavior)other).m_explicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
                                }
                                ((SwcInternalBehavior)other).m_explicitInterRunnableVariables.put(((IVariableDataPrototype)entry.getLast()).getShortName(), entry.getLast());
                                ((SwcInternalBehavior)other).m_dbIsSetExplicitInterRunnableVariables.add(entry.getLast());
                            }
                        }
                    }
                    // Marked loaded only after every owner's map has been filled. If this is moved
                    // earlier, a concurrent or nested load could return with empty maps.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_explicitInterRunnableVariables == null) {
                m_explicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
            }
        }
    }
	
	
	
	/**
	 * Writes the link row for each loaded child, passing ref through. A map that was never loaded
	 * becomes empty, so no links are written for it here.
	 */
	protected void dbSaveExplicitInterRunnableVariable(int ref) throws TresosDBException {
			if (dbIsPersistent()) {
				if (m_explicitInterRunnableVariables != null) {
					for (IVariableDataPrototype o : m_explicitInterRunnableVariables.values()) {
						dbSetExplicitInterRunnableVariable(o, ref);
					}
				} else {
					m_explicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
				}
			}
		}

    /**
     * Replaces the whole set by removing every current option and then adding each given one. A
     * null argument leaves the set empty.
     */
    protected void setPortAPIOptions_(Set<IPortAPIOption> portAPIOptions) {
        Set<? extends IPortAPIOption> entities = getPortAPIOptions();
        if (entities != null) {
            for (IPortAPIOption entity : new ArrayList<IPortAPIOption>(entities)) {
                removePortAPIOption(entity);
            }
        }
        if (portAPIOptions != null) {
            for (IPortAPIOption entity : portAPIOptions) {
                addPortAPIOption(entity);
            }
        }
    }

    /**
     * Returns the live internal set through an unchecked cast, not a copy.
     */
    protected LinkedHashSet<PortAPIOption> getPortAPIOptions_() {
        dbLoadPortAPIOption(false);
        Object result = m_portAPIOptions;
        return (LinkedHashSet<PortAPIOption>)result;
    }


    /**
     * An option already in the set, by equals, is a no-op. The link is made from the option's side
     * through nonRecursiveSetSwcInternalBehavior, not by adding to the set here.
     */
    @Override
    public void addPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        Assert.assertNotNull("portAPIOption", portAPIOption);
        dbLoadPortAPIOption(false);
        if (m_portAPIOptions.contains(portAPIOption)) {
            return;
        }
        
        checkAddPortAPIOption(portAPIOption);
        ((PortAPIOption)portAPIOption).nonRecursiveSetSwcInternalBehavior(this);
    }

    /**
     * No checks are made and the option's back-reference is left untouched.
     */
    public void nonRecursiveAddPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        dbLoadPortAPIOption(false);
        m_portAPIOptions.add(portAPIOption);
        dbSetPortAPIOption(portAPIOption);
        clearShortNameCache();
    }
    
    
    /**
     * Same rules as checkAddExplicitInterRunnableVariable: null is ignored, and root children or
     * children from another TresosDB throw code 3.
     */
    private void checkAddPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
    	if (portAPIOption == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)portAPIOption).modelGetParent();
        if (portAPIOption.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && portAPIOption.dbGetTresosDB() != null && dbGetTresosDB() != portAPIOption.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (portAPIOption instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)portAPIOption);
        }
    }

    @Override
    public void removePortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        Assert.assertNotNull("portAPIOption", portAPIOption);
        dbLoadPortAPIOption(false);
        if (m_portAPIOptions.contains(portAPIOption)) {
            m_portAPIOptions.remove(portAPIOption);
            portAPIOption.setSwcInternalBehavior(null);
            dbUnsetPortAPIOption(portAPIOption);
            clearShortNameCache();
        }
    }

    /**
     * Same as removePortAPIOption, but the option's back-reference is left as it is.
     */
    public void nonRecursiveRemovePortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        Assert.assertNotNull("portAPIOption", portAPIOption);
        dbLoadPortAPIOption(false);
        if (m_portAPIOptions.contains(portAPIOption)) {
            m_portAPIOptions.remove(portAPIOption);
            dbUnsetPortAPIOption(portAPIOption);
            clearShortNameCache();
        }
    }

    protected void unsetAllPortAPIOption() throws TresosDBException {
        dbLoadPortAPIOption(false);
        if (m_portAPIOptions == null) {
            return;
        }
        // Iterates a copy, so the set can change during the loop without a
        // ConcurrentModificationException.
        for (IPortAPIOption portAPIOption : new ArrayList<IPortAPIOption>(m_portAPIOptions)) {
            portAPIOption.setSwcInternalBehavior(null);
            dbUnsetPortAPIOption(portAPIOption);
        }
        m_portAPIOptions.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IPortAPIOption> getPortAPIOptions() throws TresosDBException {
        dbLoadPortAPIOption(false);
        // Read-only view of the live set.
        return Collections.unmodifiableSet(m_portAPIOptions);
    }

    @Override
    public boolean isPortAPIOptionOptional() {
        return true;
    }

    private void dbSetPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        dbSetPortAPIOption(portAPIOption, DB_SAVE_BOTH);
    }

    /**
     * Options whose PortAPIOption_SwcInternalBehavior_ID column has already been written for this
     * owner.
     */
    private HashSet<IPortAPIOption>  m_dbIsSetPortAPIOptions = new HashSet<IPortAPIOption>(4);
    /**
     * Same flow as dbSetExplicitInterRunnableVariable, but against SWC2_PortAPIOption: the option
     * is saved first if it is transient, or always with ref 2. The marker is set only after a
     * successful update, and errors are queued.
     */
    private void dbSetPortAPIOption(IPortAPIOption portAPIOption, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!portAPIOption.dbIsPersistent()) {
                    ((IPersistentEntity)portAPIOption).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)portAPIOption).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetPortAPIOptions.contains(portAPIOption)) {
                    long otherId = portAPIOption.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetPortAPIOption");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "SwcInternalBehavior_dbSetPortAPIOption",
                                    accessor.createUpdateRow(
                                            "SWC2_PortAPIOption",
                                            "ID",
                                            null,
                                            new String[] {
                                                    "PortAPIOption_SwcInternalBehavior_ID"
                                            }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetPortAPIOptions.add(portAPIOption);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

	// child aggregations

	// property PortAPIOption

	/**
	 * Clears the child's foreign key to NULL. It deliberately reuses the statement key of the set
	 * operation, so both share one cached UPDATE whose parameter 1 is the parent column and
	 * parameter 2 the child ID. Failures are queued, not thrown.
	 */
	private void dbUnsetPortAPIOption(IPortAPIOption portAPIOption) {
		if (dbIsPersistent() && portAPIOption.dbIsPersistent() && m_dbIsSetPortAPIOptions.contains(portAPIOption)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The prepared statement is shared under one key, so binding its parameters and
			// executing must happen under the accessor lock.
			synchronized (accessor) {
				long otherId = portAPIOption.dbGetId();
				final String key = "SwcInternalBehavior_dbSetPortAPIOption";
				PreparedStatement query = accessor.getPreparedStatement( key);
				try {
					if (query == null) {
						query = accessor.createPreparedStatement( key, accessor.createUpdateRow("SWC2_PortAPIOption", "ID", null, new String[] { "PortAPIOption_SwcInternalBehavior_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}
		// The link is forgotten even when no UPDATE ran or it failed, so a later set writes the
		// row again.
		m_dbIsSetPortAPIOptions.remove(portAPIOption);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadPortAPIOption(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Load state is tracked per entity type, not per instance. Slot 1 is this property
				// and slot 2 is InstantiationDataDefProps, so each property needs its own slot
				// number.
				if (cache.isLoaded( dbGetType(), 1)) {
					if (!recurse) {
						if (m_portAPIOptions == null) {
							m_portAPIOptions = new LinkedHashSet<IPortAPIOption>();
						}
						return;
					}
					// With recurse, the already loaded set is dropped and rebuilt from the rows
					// read below.
					m_portAPIOptions = null;
				}
				List<String> dbLoadAttributesPortAPIOption = Arrays.asList(new String[] {"enableTakeAddress", "indirectAPI", "errorHandling", "transformerStatusForwarding" });
				final String key = "SwcInternalBehavior_dbLoadPortAPIOption";
				PreparedStatement query = accessor.getPreparedStatement( key);
				try {
					if (query == null) {
					query = accessor.createPreparedStatement( key,
						accessor.createSelectRow(
							"SWC2_PortAPIOption",
							"ID", 
							null,
							"PortAPIOption_SwcInternalBehavior_ID",
							dbLoadAttributesPortAPIOption.toArray(new String[dbLoadAttributesPortAPIOption.size()])
						));
					}
				
					// One query loads the options of every SwcInternalBehavior, not just this one.
					// Each pair carries the parent ID from the foreign key column, and the loop
					// hands each option to that parent.
					List<Pair<Long, IPortAPIOption>> referencedIds = new ArrayList<Pair<Long, IPortAPIOption>>();
					PortAPIOption.dbClassLoadPortAPIOption(m_tresosDB, query, dbLoadAttributesPortAPIOption, recurse, referencedIds);
					boolean isDbClassLoadSwcInternalBehavior = false;
				
					for (Pair<Long, IPortAPIOption> referencedId : referencedIds) {
						long id = (long) referencedId.getFirst();
						ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
						// An unknown parent ID triggers at most one full class load of
						// SwcInternalBehavior per call, not one per row.
						if (other == null && !isDbClassLoadSwcInternalBehavior) {
							dbClassLoadSwcInternalBehavior( m_tresosDB, false);
							isDbClassLoadSwcInternalBehavior = true;
							other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
						}
						if (other instanceof SwcInternalBehavior) {
							if (((SwcInternalBehavior) other).m_portAPIOptions == null) {
								((SwcInternalBehavior) other).m_portAPIOptions = new LinkedHashSet<IPortAPIOption>();
							}
							((SwcInternalBehavior) other).m_portAPIOptions.add(referencedId.getLast());
							((SwcInternalBehavior) other).m_dbIsSetPortAPIOptions.add(referencedId.getLast());
						}
					}
					// Set only after every row is distributed. An exception skips it, so the next
					// call loads again.
					cache.setLoaded( dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set even when the entity is not persistent or the load failed.
		synchronized (this) {
			if (m_portAPIOptions == null) {
				m_portAPIOptions = new LinkedHashSet<IPortAPIOption>();
			}
		}
	}
	
	/**
	 * Writes the parent link of every current child in insertion order. A never-loaded set is
	 * replaced by an empty one instead of being loaded.
	 */
	protected void dbSavePortAPIOption( int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_portAPIOptions != null) {
				Iterator<IPortAPIOption> i = m_portAPIOptions.iterator();
				while (i.hasNext()) {
					dbSetPortAPIOption( i.next(), ref);
				}
			} else {
				m_portAPIOptions = new LinkedHashSet<IPortAPIOption>();
			}
		}
	}
	
	// property InstantiationDataDefProps
	protected void setInstantiationDataDefPropss_( Set<IInstantiationDataDefProps> instantiationDataDefPropss) {
		// Replaces the whole set by removing every current child and then adding the given ones. A
		// null argument leaves it empty.
		Set<? extends IInstantiationDataDefProps> entities = getInstantiationDataDefPropss();
		if (entities != null) {
			for (IInstantiationDataDefProps i: new ArrayList<IInstantiationDataDefProps>(entities)) {
				removeInstantiationDataDefProps( i);
			}
		}
		if (instantiationDataDefPropss != null) {
			for (IInstantiationDataDefProps i: instantiationDataDefPropss) {
				addInstantiationDataDefProps( i);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<InstantiationDataDefProps> getInstantiationDataDefPropss_() {
		dbLoadInstantiationDataDefProps( false);
		// Unchecked cast; callers rely on every element being an InstantiationDataDefProps.
		return (LinkedHashSet) m_instantiationDataDefPropss;
	}

	/**
	 * Adding a child already present does nothing. Otherwise the child's non-recursive setter is
	 * called; this method does not touch the set directly.
	 */
	@Override
	public void addInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
		Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
		dbLoadInstantiationDataDefProps( false);
		if (m_instantiationDataDefPropss.contains( instantiationDataDefProps)) {
			return;
		}
		checkAddInstantiationDataDefProps( instantiationDataDefProps);
		((InstantiationDataDefProps) instantiationDataDefProps).nonRecursiveSetSwcInternalBehavior( this);
	}
	
	/**
	 * Does no checks and no null assertion; it is for callers that already validated the child.
	 */
	public void nonRecursiveAddInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
		dbLoadInstantiationDataDefProps( false);
		m_instantiationDataDefPropss.add( instantiationDataDefProps);
		dbSetInstantiationDataDefProps( instantiationDataDefProps);
		clearShortNameCache();
	}

	/**
	 * A null child passes silently. A child that has a TresosDB but no parent counts as a root and
	 * is rejected, as is a child from a different TresosDB.
	 */
	private void checkAddInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
		if (instantiationDataDefProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) instantiationDataDefProps).modelGetParent();
		if (instantiationDataDefProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && instantiationDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != instantiationDataDefProps.dbGetTresosDB()) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (instantiationDataDefProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild( (IIdentifiableClassEntity) instantiationDataDefProps);
		}
	}

	/**
	 * Also clears the child's back reference. The non-recursive variant below leaves it alone for
	 * callers driven from the child side.
	 */
	@Override
	public void removeInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
		Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
		dbLoadInstantiationDataDefProps( false);
		if (m_instantiationDataDefPropss.contains( instantiationDataDefProps)) {
			m_instantiationDataDefPropss.remove( instantiationDataDefProps);
			instantiationDataDefProps.setSwcInternalBehavior( null);
			dbUnsetInstantiationDataDefProps( instantiationDataDefProps);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
		Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
		dbLoadInstantiationDataDefProps( false);
		if (m_instantiationDataDefPropss.contains( instantiationDataDefProps)) {
			m_instantiationDataDefPropss.remove( instantiationDataDefProps);
			dbUnsetInstantiationDataDefProps( instantiationDataDefProps);
			clearShortNameCache();
		}
	}

	protected void unsetAllInstantiationDataDefProps() throws TresosDBException {
		dbLoadInstantiationDataDefProps( false);
		if (m_instantiationDataDefPropss == null) {
			return;
		}
		// Iterates a copy, so the set may change during the loop without breaking iteration. It is
		// cleared afterwards in any case.
		List<IInstantiationDataDefProps> list = new ArrayList<IInstantiationDataDefProps>( m_instantiationDataDefPropss);
		for (IInstantiationDataDefProps instantiationDataDefProps : list) {
			instantiationDataDefProps.setSwcInternalBehavior( null);
			dbUnsetInstantiationDataDefProps( instantiationDataDefProps);
		}
		m_instantiationDataDefPropss.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IInstantiationDataDefProps> getInstantiationDataDefPropss() throws TresosDBException {
		dbLoadInstantiationDataDefProps( false);
		// A read-only view of the live set, not a copy, so later changes show through.
		return Collections.unmodifiableSet( m_instantiationDataDefPropss);
	}

	@Override
	public boolean isInstantiationDataDefPropsOptional() {
		return true;
	}

	private void dbSetInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
		// Uses ref 3, so an already persistent child is not saved again; only ref 2 forces a
		// re-save.
		dbSetInstantiationDataDefProps( instantiationDataDefProps, DB_SAVE_BOTH);
	}

	private HashSet<IInstantiationDataDefProps> m_dbIsSetInstantiationDataDefPropss = new HashSet<IInstantiationDataDefProps>(4);

	private void dbSetInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child must be persistent before its ID can be written, so it is saved first
				// when needed.
				if (!instantiationDataDefProps.dbIsPersistent()) {
					((IPersistentEntity) instantiationDataDefProps).dbSave( m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) instantiationDataDefProps).dbSave( m_tresosDB, ref);
				}
				// The UPDATE runs once per child. The child is recorded only after success, so a
				// failed update is retried on the next save.
				if (!m_dbIsSetInstantiationDataDefPropss.contains(instantiationDataDefProps)) {
					long otherId = instantiationDataDefProps.dbGetId();
					final String key = "SwcInternalBehavior_dbSetInstantiationDataDefProps";
					PreparedStatement query = accessor.getPreparedStatement( key);
					try {
						if (query == null) {
							query = accessor.createPreparedStatement( key, accessor.createUpdateRow("SWC2_InstantiationDataDefProps", "ID", null, new String[] { "InstantiationDataDefProps_SwcInternalBehavior_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetInstantiationDataDefPropss.add(instantiationDataDefProps);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps) {
		if (dbIsPersistent() && instantiationDataDefProps.dbIsPersistent() && m_dbIsSetInstantiationDataDefPropss.contains( instantiationDataDefProps)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = instantiationDataDefProps.dbGetId();
				final String key = "SwcInternalBehavior_dbSetInstantiationDataDefProps";
				PreparedStatement query = accessor.getPreparedStatement( key);
				try {
					if (query == null) {
						query = accessor.createPreparedStatement( key, accessor.createUpdateRow("SWC2_InstantiationDataDefProps", "ID", null, new String[] { "InstantiationDataDefProps_SwcInternalBehavior_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}
		m_dbIsSetInstantiationDataDefPropss.remove( instantiationDataDefProps);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadInstantiationDataDefProps(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded( dbGetType(), 2)) {
					if (!recurse) {
						if (m_instantiationDataDefPropss == null) {
							m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
						}
						return;
					}
					m_instantiationDataDefPropss = null;
				}
				// No extra attributes are read for this child type; only the ID and parent columns
				// are selected.
				List<String> dbLoadAttributesInstantiationDataDefProps = Arrays.asList(new String[] {});
				final String key = "SwcInternalBehavior_dbLoadInstantiationDataDefProps";
				PreparedStatement query = accessor.getPreparedStatement( key);
				try {
					if (query == null) {
					query = accessor.createPreparedStatement( key,
						accessor.createSelectRow(
							"SWC2_InstantiationDataDefProps",
							"ID", 
							null,
							"InstantiationDataDefProps_SwcInternalBehavior_ID",
							dbLoadAttributesInstantiationDataDefProps.toArray(new String[dbLoadAttributesInstantiationDataDefProps.size()])
						));
					}
				
					List<Pair<Long, IInstantiationDataDefProps>> referencedIds = new ArrayList<Pair<Long, IInstantiationDataDefProps>>();
					InstantiationDataDefProps.dbClassLoadInstantiationDataDefProps(m_tresosDB, query, dbLoadAttributesInstantiationDataDefProps, recurse, referencedIds);
					boolean isDbClassLoadSwcInternalBehavior = false;
				
					for (Pair<Long, IInstantiationDataDefProps> referencedId : referencedIds) {
						long id = (long) referencedId.getFirst();
						ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
						if (other == null && !isDbClassLoadSwcInternalBehavior) {
							dbClassLoadSwcInternalBehavior( m_tresosDB, false);
							isDbClassLoadSwcInternalBehavior = true;
							other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
						}
						if (other instanceof SwcInternalBehavior) {
							if (((SwcInternalBehavior) other).m_instantiationDataDefPropss == null) {
								((SwcInternalBehavior) other).m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
							}
							((SwcInternalBehavior) other).m_instantiationDataDefPropss.add(referencedId.getLast());
							((SwcInternalBehavior) other).m_dbIsSetInstantiationDataDefPropss.add(referencedId.getLast());
						}
					}
					cache.setLoaded( dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_instantiationDataDefPropss == null) {
				m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
			}
		}
	}
	
	protected void dbSaveInstantiationDataDefProps( int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_instantiationDataDefPropss != null) {
				Iterator<IInstantiationDataDefProps> i = m_instantiationDataDefPropss.iterator();
				while (i.hasNext()) {
					dbSetInstantiationDataDefProps( i.next(), ref);
				}
			} else {
				m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
			}
		}
	}
	
	// property Runnables
	protected void setRunnables_( Map<String, IRunnableEntity> runnables) {
		// Replaces all runnables. A null map leaves none.
		Map<String, ? extends IRunnableEntity> entities = getRunnables();
		if (entities != null) {
			for (IRunnableEntity i: new ArrayList<IRunnableEntity>(entities.values())) {
				removeRunnable( i);
			}
		}
		if (runnables != null) {
			for (IRunnableEntity i: runnables.values()) {
				addRunnable( i);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, RunnableEntity> getRunnables_() {
		dbLoadRunnable( false);
		return (LinkedHashMap) m_runnables;
	}

	@Override
	public void addRunnable( IRunnableEntity runnable) throws TresosDBException {
		Assert.assertNotNull("runnable", runnable);
		// Runnables are keyed by their short name at insertion time, so an empty name is rejected
		// before loading.
		Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());
		dbLoadRunnable( false);
		// Re-adding the same instance does nothing. A different runnable with the same short name
		// fails with code 1 and names the existing one's path.
		if (m_runnables.containsKey( runnable.getShortName())) {
			if (m_runnables.get( runnable.getShortName()) == runnable) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_runnables.get( runnable.getShortName());
			throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + runnable.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddRunnable( runnable);
		((RunnableEntity) runnable).nonRecursiveSetSwcInternalBehavior( this);
	}

	/**
	 * put replaces any existing runnable under the same short name; no duplicate check is made
	 * here.
	 */
	public void nonRecursiveAddRunnable( IRunnableEntity runnable) throws TresosDBException {
		dbLoadRunnable( false);
		m_runnables.put( runnable.getShortName(), runnable);
		dbSetRunnable( runnable);
		clearShortNameCache();
	}

	/**
	 * Same rules as the InstantiationDataDefProps check: null passes, a root child or one from
	 * another TresosDB is rejected.
	 */
	private void checkAddRunnable( IRunnableEntity runnable) throws TresosDBException {
		if (runnable == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) runnable).modelGetParent();
		if (runnable.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && runnable.dbGetTresosDB() != null && dbGetTresosDB() != runnable.dbGetTresosDB()) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (runnable instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild( (IIdentifiableClassEntity) runnable);
		}
	}

	// ---- references -----------------------------------------------
	
	// runnables
	
	// implicitInterRunnableVariables
	
	// ---- methods for runnables ------------------------------------
	
	@Override
	public void removeRunnable(final IRunnableEntity runnable) throws TresosDBException {
		// Removes the runnable and clears its back pointer to this behavior. The database link is
		// unset only if this behavior still holds the runnable under its short name.
		Assert.assertNotNull("runnable",runnable);
		Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());
		this.dbLoadRunnable(false);
		if (m_runnables.containsKey(runnable.getShortName())) {
			m_runnables.remove(runnable.getShortName());
			runnable.setSwcInternalBehavior(null);
			this.dbUnsetRunnable(runnable);
			this.clearShortNameCache();
		}
	}
	
	/**
	 * Same as removeRunnable, but the runnable's own back pointer is left as it is, so the caller
	 * must keep both sides consistent.
	 */
	public void nonRecursiveRemoveRunnable(final IRunnableEntity runnable) throws TresosDBException {
		Assert.assertNotNull("runnable",runnable);
		Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());
		this.dbLoadRunnable(false);
		if (m_runnables.containsKey(runnable.getShortName())) {
			m_runnables.remove(runnable.getShortName());
			this.dbUnsetRunnable(runnable);
			this.clearShortNameCache();
		}
	}	

	/**
	 * @deprecated Reserved for internal tresos purposes, customers should not use this method.
	 */
	@Deprecated
	@Internal
	public void renameRunnable(final IRunnableEntity runnable, final String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("runnable",runnable);
		Assert.assertNotEmpty("newShortName", newShortName);
		this.dbLoadRunnable(false);
		// Checks identity, not just the key, so a different runnable that happens to share the
		// short name is rejected.
		if (m_runnables.get(runnable.getShortName()) != runnable)
			throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
		if (m_runnables.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
				"A child with this short name already exists");
		// Rebuilds the map so the renamed runnable keeps its position in iteration order. Only the
		// map key changes here. The runnable's own short name and the database are not touched.
		LinkedHashMap<String, IRunnableEntity> newRunnables = 
		new LinkedHashMap<String, IRunnableEntity>(m_runnables.size());
		for (IRunnableEntity child : m_runnables.values()) {
			String shortname = (child == runnable) ? newShortName : child.getShortName();
			newRunnables.put(shortname, child);
		}
		m_runnables = newRunnables;
		this.clearShortNameCache();
	}	

	/**
	 * Only this method is allowed to remove the runnables 
	 * when all runnables should be removed otherwise the 
	 * back pointers are lost.
	 */
	@SuppressWarnings("unchecked")
	protected void unsetAllRunnable() throws TresosDBException {
		// Loads first so that runnables that exist only in the database also lose their back
		// pointer and link.
		this.dbLoadRunnable(false);
		if (m_runnables == null)
			return;
		// Iterates over a copy of the values, so the loop stays valid even if the map changes
		// while back pointers are cleared.
		for (IRunnableEntity runnable : new ArrayList<IRunnableEntity>(m_runnables.values())) {
			runnable.setSwcInternalBehavior(null);
			this.dbUnsetRunnable(runnable);
		}
		m_runnables.clear();
		this.clearShortNameCache();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Map<String,? extends IRunnableEntity> getRunnables() throws TresosDBException {
		this.dbLoadRunnable(false);
		// Returns a read-only view, not a copy, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_runnables);
	}
	
	@Override
	public boolean isRunnableOptional() {
		return true;
	}

	/**
	 * Default save mode 3 for the linked runnable.
	 */
	private void dbSetRunnable(IRunnableEntity runnable) throws TresosDBException {
		this.dbSetRunnable(runnable, DB_SAVE_BOTH);
	}
	/**
	 * Runnables whose link column already points at this behavior. Such a runnable is skipped on
	 * the next set, which avoids a redundant update.
	 */
	private HashSet<IRunnableEntity> m_dbIsSetRunnables = 
		new HashSet<IRunnableEntity>(4);
	private void dbSetRunnable(IRunnableEntity runnable, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The runnable must be persistent before its ID can be written into the link. With
				// ref 2 it is saved again even if it is already persistent.
				if (!runnable.dbIsPersistent())
					((IPersistentEntity) runnable).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) runnable).dbSave(m_tresosDB, ref);
				if (!m_dbIsSetRunnables.contains(runnable)) {
					long otherId = runnable.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"SwcInternalBehavior_dbSetRunnable"); 
					try {
						if (query == null)
							query = accessor.createPreparedStatement(
									"SwcInternalBehavior_dbSetRunnable",
									accessor.createUpdateRow(
											"CMN2_ExecutableEntity","ID", 
											null,new String[]{"SwcInternalBehavior_Runnable_ID"}));
						// Parameter 1 is the column being set, to this behavior's ID. Parameter 2
						// is the ID of the runnable row being updated.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update succeeds. Failures are queued, not
						// thrown, so a later call tries the update again.
						m_dbIsSetRunnables.add(runnable);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Reuses the set statement and writes NULL into the link column. Nothing is written unless
	 * both sides are persistent and the link is known to be set.
	 */
	private void dbUnsetRunnable(IRunnableEntity runnable) {
		if (this.dbIsPersistent() && runnable.dbIsPersistent()
				&& m_dbIsSetRunnables.contains(runnable)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = runnable.dbGetId();
				PreparedStatement query = 
					accessor.getPreparedStatement(
					"SwcInternalBehavior_dbSetRunnable"); 
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"SwcInternalBehavior_dbSetRunnable",
								accessor.createUpdateRow(
										"CMN2_ExecutableEntity","ID", 
										null,new String[]{"SwcInternalBehavior_Runnable_ID"}));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The runnable is forgotten even when no update ran, so a later set writes the link again.
		m_dbIsSetRunnables.remove(runnable);
	}	

	/**
	 * Loads runnables for every cached behavior of this type in one query. After that the type is
	 * marked loaded, and a plain call only makes sure the map exists. With recurse, the map is
	 * dropped and loaded again.
	 */
	protected void dbLoadRunnable(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(this.dbGetType(),3)) {
					if (!recurse) {
						if (m_runnables == null)
							m_runnables = new LinkedHashMap<String, IRunnableEntity>();
						return;
					}
					m_runnables = null;
				}
				List<String> dbLoadAttributesRunnable = Arrays.asList(new String[]{"minimumStartInterval",
						"reentrancyLevel", "category", "uuid", "shortName", "symbol", "canBeInvokedConcurrently"});
				PreparedStatement query = accessor.getPreparedStatement(
						"SwcInternalBehavior_dbLoadRunnable");				
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"SwcInternalBehavior_dbLoadRunnable",
								accessor.createSelectRow(
										"CMN2_ExecutableEntity", "ID","ExecutableEntity_Type",
										"SwcInternalBehavior_Runnable_ID", dbLoadAttributesRunnable.toArray(new String[dbLoadAttributesRunnable.size()])));
					List<Pair<Long,IRunnableEntity>> referencedIds = new ArrayList<Pair<Long,IRunnableEntity>>();
					RunnableEntity.dbClassLoadIdentifiableRunnableEntity(
							m_tresosDB, query, dbLoadAttributesRunnable, recurse,
							referencedIds);
					boolean isDbClassLoadSwcInternalBehavior = false;
					for (Pair<Long,IRunnableEntity> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_runnables == null)
								m_runnables = new LinkedHashMap<String, IRunnableEntity>();
							m_runnables.put(entry.getLast().getShortName(), entry.getLast());
							// Rows read from the database already carry the link, so they count as
							// set.
							m_dbIsSetRunnables.add(entry.getLast());
						}
						else {
							// Rows owned by other behaviors are handed to those instances. That
							// way the one query that marks the type loaded also fills their maps.
							ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(this.dbGetType(), id);
							// At most one class-wide load per call, to bring uncached owners into
							// the cache. Rows whose owner is still unknown are dropped.
							if (other == null && !isDbClassLoadSwcInternalBehavior) {
								dbClassLoadSwcInternalBehavior(m_tresosDB, false);
								isDbClassLoadSwcInternalBehavior = true;
								other = (ISwcInternalBehavior) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof SwcInternalBehavior) {
								if (((SwcInternalBehavior)other).m_runnables == null)
									((SwcInternalBehavior)other).m_runnables = new LinkedHashMap<String, IRunnableEntity>();
								((SwcInternalBehavior)other).m_runnables.put(entry.getLast().getShortName(), entry.getLast());
								((SwcInternalBehavior)other).m_dbIsSetRunnables.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(this.dbGetType(), 3);
					this.clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}	
		// Whether the entity is not persistent or the load failed, the map is non-null afterwards,
		// so callers may dereference it.
		synchronized (this) {
			if (m_runnables == null)
				m_runnables = new LinkedHashMap<String, IRunnableEntity>();			
		}
	}

	/**
	 * Writes every current runnable link with the given save mode. With no map yet, it only
	 * creates an empty one.
	 */
	protected void dbSaveRunnable(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_runnables != null) {
				for (IRunnableEntity o : m_runnables.values())
					this.dbSetRunnable(o, ref);
			}
			else
				m_runnables = new LinkedHashMap<String,IRunnableEntity>();
		}
	}									
		
	// ---- methods for implicitInterRunnableVariables ---------------
	
	@SuppressWarnings("unchecked")
	protected void setImplicitInterRunnableVariables_(Map<String,IVariableDataPrototype> implicitInterRunnableVariables) {
		// Replaces the whole set: first every current variable is removed, then each given one is
		// added. A null argument only empties it.
		Map<String,? extends IVariableDataPrototype> entities = this.getImplicitInterRunnableVariables();
		
		if (entities != null)
			for (IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>(entities.values()))
				removeImplicitInterRunnableVariable(entity);

		if (implicitInterRunnableVariables !=  null)
			for (IVariableDataPrototype entity : implicitInterRunnableVariables.values())
				addImplicitInterRunnableVariable(entity);
	}

	/**
	 * Exposes the internal mutable map, cast unchecked to the concrete element type.
	 */
	protected LinkedHashMap<String, VariableDataPrototype> getImplicitInterRunnableVariables_() {
		this.dbLoadImplicitInterRunnableVariable(false);
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, VariableDataPrototype> result = 
			(LinkedHashMap) m_implicitInterRunnableVariables;
		return result;
	}

	/**
	 * Add the specified implicitInterRunnableVariable to the list of the implicitInterRunnableVariables.
	 * @param implicitInterRunnableVariable the implicitInterRunnableVariable object to add
	 * @throws TresosDBException is case of failure.
	 */
	@Override
	public void addImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable) throws TresosDBException {
		Assert.assertNotNull("implicitInterRunnableVariable",implicitInterRunnableVariable);
		Assert.assertNotEmpty("implicitInterRunnableVariable.getShortName()", implicitInterRunnableVariable.getShortName());
		this.dbLoadImplicitInterRunnableVariable(false);
		// Adding the same instance again is a no-op. A different variable with an existing short
		// name is rejected with the path of the one already there.
		if (m_implicitInterRunnableVariables.containsKey(implicitInterRunnableVariable.getShortName())) {
			if (m_implicitInterRunnableVariables.get(implicitInterRunnableVariable.getShortName()) == implicitInterRunnableVariable)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_implicitInterRunnableVariables.get(implicitInterRunnableVariable.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with the short name " + implicitInterRunnableVariable.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// The link is made from the variable's side. This method does not put the variable into
		// the map itself.
		this.checkAddImplicitInterRunnableVariable(implicitInterRunnableVariable);
		((VariableDataPrototype)implicitInterRunnableVariable).nonRecursiveSetSwcInternalBehaviorOfImplicitInterRunnableVariable(this);
	}

	/**
	 * No duplicate or ownership check. A variable with an existing short name replaces that entry.
	 */
	public void nonRecursiveAddImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable) throws TresosDBException {
		this.dbLoadImplicitInterRunnableVariable(false);
		m_implicitInterRunnableVariables.put(implicitInterRunnableVariable.getShortName(), implicitInterRunnableVariable);
		this.dbSetImplicitInterRunnableVariable(implicitInterRunnableVariable);
		this.clearShortNameCache();
	}

	private void checkAddImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable) throws TresosDBException {
		if (implicitInterRunnableVariable == null)
			return;
		// A variable that belongs to a TresosDB but has no parent is a root entity and cannot
		// become a child.
		IClassEntity parent = ((IClassEntity) implicitInterRunnableVariable).modelGetParent();
		if (implicitInterRunnableVariable.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		// Both sides must belong to the same TresosDB when both have one.
		if (dbGetTresosDB() != null && implicitInterRunnableVariable.dbGetTresosDB() != null && 
				dbGetTresosDB() != implicitInterRunnableVariable.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		if (implicitInterRunnableVariable instanceof IIdentifiableClassEntity) {
			this.checkAddNewShortNameChild((IIdentifiableClassEntity) implicitInterRunnableVariable);
		}
 	}

	/**
	 * Remove the specified implicitInterRunnableVariable from the list of the implicitInterRunnableVariables.
	 * @param implicitInterRunnableVariable the implicitInterRunnableVariable object to remove
	 * @throws TresosDBException is case of failure.
	 */
	@Override
	public void removeImplicitInterRunnableVariable(final IVariableDataPrototype implicitInterRunnableVariable)
			throws TresosDBException {
		Assert.assertNotNull("implicitInterRunnableVariable",implicitInterRunnableVariable);
		Assert.assertNotEmpty("implicitInterRunnableVariable.getShortName()", implicitInterRunnableVariable.getShortName());
		this.dbLoadImplicitInterRunnableVariable(false);
		if (m_implicitInterRunnableVariables.containsKey(implicitInterRunnableVariable.getShortName())) {
			m_implicitInterRunnableVariables.remove(implicitInterRunnableVariable.getShortName());
			// Clears the variable's back pointer, unlike
			// nonRecursiveRemoveImplicitInterRunnableVariable below.
			implicitInterRunnableVariable.setSwcInternalBehaviorOfImplicitInterRunnableVariable(null);
			this.dbUnsetImplicitInterRunnableVariable(implicitInterRunnableVariable);
			this.clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveImplicitInterRunnableVariable(final IVariableDataPrototype implicitInterRunnableVariable)
			throws TresosDBException {
		Assert.assertNotNull("implicitInterRunnableVariable",implicitInterRunnableVariable);
		Assert.assertNotEmpty("implicitInterRunnableVariable.getShortName()", implicitInterRunnableVariable.getShortName());
		this.dbLoadImplicitInterRunnableVariable(false);
		if (m_implicitInterRunnableVariables.containsKey(implicitInterRunnableVariable.getShortName())) {
			m_implicitInterRunnableVariables.remove(implicitInterRunnableVariable.getShortName());
			this.dbUnsetImplicitInterRunnableVariable(implicitInterRunnableVariable);
			this.clearShortNameCache();
		}
	}	

	/**
	 * @deprecated Reserved for internal tresos purposes, customers should not use this method.
	 */
	@Deprecated
	@Internal
	public void renameImplicitInterRunnableVariable(final IVariableDataPrototype implicitInterRunnableVariable, final String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("implicitInterRunnableVariable",implicitInterRunnableVariable);
		Assert.assertNotEmpty("newShortName", newShortName);
		this.dbLoadImplicitInterRunnableVariable(false);
		// Checks identity, so a different variable registered under the same short name counts as
		// unknown.
		if (m_implicitInterRunnableVariables.get(implicitInterRunnableVariable.getShortName()) != implicitInterRunnableVariable)
			throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
		if (m_implicitInterRunnableVariables.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
				"A child with this short name already exists");
		// Rebuilds the map to keep iteration order under the new key. The variable's own short
		// name is not changed here.
		LinkedHashMap<String, IVariableDataPrototype> newImplicitInterRunnableVariables = 
		new LinkedHashMap<String, IVariableDataPrototype>(m_implicitInterRunnableVariables.size());
		for (IVariableDataPrototype child : m_implicitInterRunnableVariables.values()) {
			String shortname = (child == implicitInterRunnableVariable) ? newShortName : child.getShortName();
			newImplicitInterRunnableVariables.put(shortname, child);
		}
		m_implicitInterRunnableVariables = newImplicitInterRunnableVariables;
		this.clearShortNameCache();
	}	
	
	@SuppressWarnings("unchecked")
	protected void unsetAllImplicitInterRunnableVariable() throws TresosDBException {
		this.dbLoadImplicitInterRunnableVariable(false);
		if (m_implicitInterRunnableVariables == null)
			return;
		// Iterates over a copy, so the loop stays valid if the map changes while back pointers are
		// cleared.
		for (IVariableDataPrototype implicitInterRunnableVariable : new ArrayList<IVariableDataPrototype>(m_implicitInterRunnableVariables.values())) {
			implicitInterRunnableVariable.setSwcInternalBehaviorOfImplicitInterRunnableVariable(null);
			this.dbUnsetImplicitInterRunnableVariable(implicitInterRunnableVariable);
		}
		m_implicitInterRunnableVariables.clear();
		this.clearShortNameCache();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Map<String,? extends IVariableDataPrototype> getImplicitInterRunnableVariables() throws TresosDBException {
		this.dbLoadImplicitInterRunnableVariable(false);
		return Collections.unmodifiableMap(m_implicitInterRunnableVariables);
	}

	@Override
	public boolean isImplicitInterRunnableVariableOptional() {
		return true;
	}

	private void dbSetImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable) throws TresosDBException {
		this.dbSetImplicitInterRunnableVariable(implicitInterRunnableVariable, DB_SAVE_BOTH);
	}
	/**
	 * Variables whose link column already points at this behavior, to skip repeated updates.
	 */
	private HashSet<IVariableDataPrototype> m_dbIsSetImplicitInterRunnableVariables = 
		new HashSet<IVariableDataPrototype>(4);
	private void dbSetImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Saves the variable first so that it has an ID. Mode 2 saves it again even when
				// it is already persistent.
				if (!implicitInterRunnableVariable.dbIsPersistent())
					((IPersistentEntity) implicitInterRunnableVariable).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) implicitInterRunnableVariable).dbSave(m_tresosDB, ref);
				if (!m_dbIsSetImplicitInterRunnableVariables.contains(implicitInterRunnableVariable)) {
					long otherId = implicitInterRunnableVariable.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"SwcInternalBehavior_dbSetImplicitInterRunnableVariable"); 
					try {
						if (query == null)
							query = accessor.createPreparedStatement(
									"SwcInternalBehavior_dbSetImplicitInterRunnableVariable",
									accessor.createUpdateRow(
											"SWC2_AutosarDataPrototype","ID", 
											null,new String[]{"SwcInternalBehavior_ImplicitInterRunnableVariable_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Marked as set only on success. Errors go to the TresosDB error queue
						// instead of being thrown.
						m_dbIsSetImplicitInterRunnableVariables.add(implicitInterRunnableVariable);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	

	

	// ---- References that belongs to me (i own these) -------------------------------------------------------------------------

	private void dbUnsetImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable) {
		if ( dbIsPersistent() && implicitInterRunnableVariable.dbIsPersistent()&& m_dbIsSetImplicitInterRunnableVariables.contains( implicitInterRunnableVariable)) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor) {
				long otherId = implicitInterRunnableVariable.dbGetId();
				// Unsetting reuses the prepared statement of the set operation. Only parameter 1,
				// the owner column, differs: it is written as SQL NULL (java.sql.Types.INTEGER).
				PreparedStatement query = accessor.getPreparedStatement( "SwcInternalBehavior_dbSetImplicitInterRunnableVariable");
				try { 
					if ( query == null) { // create sql query
						query = accessor.createPreparedStatement( "SwcInternalBehavior_dbSetImplicitInterRunnableVariable", accessor.createUpdateRow( "SWC2_AutosarDataPrototype", "ID", null, new String[] { "SwcInternalBehavior_ImplicitInterRunnableVariable_ID"}));
					}
					// set values
					query.setNull( 1, 4);
					query.setLong( 2, otherId);
					// process query
					dbExecuteUpdate( query);
				} catch ( SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				} catch ( TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			} // synchronized
		}
		// The link is forgotten locally even when no update was run or the update failed.
		m_dbIsSetImplicitInterRunnableVariables.remove( implicitInterRunnableVariable);
	}
	
	protected void dbLoadImplicitInterRunnableVariable(boolean recurse) {
		
		if ( dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor) {
				// if multiple select is already done there is no need to do anything here.
				if ( cache.isLoaded( dbGetType(), 4)) {
					if ( !recurse) {
						if ( m_implicitInterRunnableVariables == null)
							m_implicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
						return;
					} else {
						m_implicitInterRunnableVariables = null;
					}
				}

				List<String> dbLoadAttributesImplicitInterRunnableVariable = Arrays.asList( new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement( "SwcInternalBehavior_dbLoadImplicitInterRunnableVariable");
				try {
					if ( query == null) { // create sql query
						query = accessor.createPreparedStatement( "SwcInternalBehavior_dbLoadImplicitInterRunnableVariable", accessor.createSelectRow( "SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SwcInternalBehavior_ImplicitInterRunnableVariable_ID", dbLoadAttributesImplicitInterRunnableVariable.toArray(new String[dbLoadAttributesImplicitInterRunnableVariable.size()])));
					}
					List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
					// One select loads the implicit inter-runnable variables of every
					// SwcInternalBehavior in this database, not only this one. The loop below
					// gives each row to its owner, so one call fills the maps of all cached
					// instances.
					VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype( m_tresosDB, query, dbLoadAttributesImplicitInterRunnableVariable, recurse, referencedIds);

					boolean isDbClassLoadSwcInternalBehavior = false;
					
					// ... y ahora organizamos las listas para reconstruir las relaciones.
					for ( Pair<Long, IVariableDataPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						if ( id == m_dbId) { // soy yo: m_implicitInterRunnableVariables
							if ( m_implicitInterRunnableVariables == null) {
								m_implicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
							}
							// The map is keyed by short name. Two rows with the same short name
							// for one owner leave only the later one.
							m_implicitInterRunnableVariables.put( entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetImplicitInterRunnableVariables.add( entry.getLast());
						} else { // soy de la clase SwcInternalBehavior.
							// If the owner is not cached, all SwcInternalBehavior instances are
							// loaded once per call, guarded by the flag. If the owner is still
							// missing after that, the row is dropped.
							ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
							if ( other == null) {
								if ( !isDbClassLoadSwcInternalBehavior) {
									dbClassLoadSwcInternalBehavior( m_tresosDB, false);
									isDbClassLoadSwcInternalBehavior = true;
									other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
								}
							}
							if ( other instanceof SwcInternalBehavior) {
								if ( ((SwcInternalBehavior) other).m_implicitInterRunnableVariables == null) {
									((SwcInternalBehavior) other).m_implicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
								}
								((SwcInternalBehavior) other).m_implicitInterRunnableVariables.put( entry.getLast().getShortName(), entry.getLast());
								((SwcInternalBehavior) other).m_dbIsSetImplicitInterRunnableVariables.add( entry.getLast());
							}
						}
					}
					
					// This sets the flag checked above. It is only reached when no
					// TresosDBException was thrown. After a failure the error is queued, not
					// thrown, and the next call selects again.
					cache.setLoaded( dbGetType(), 4);
					clearShortNameCache();
				} catch ( TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			} // synchronized
		}
		// Even when not persistent or after a failed load, callers always get a non-null map.
		synchronized ( this) {
			if ( m_implicitInterRunnableVariables == null) {
				m_implicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
			}
		}
	}
	/**
	 * Same as the per-instance-memory save: each variable is linked with ref, and a null map
	 * becomes empty.
	 */
	protected void dbSaveImplicitInterRunnableVariable(int ref) throws TresosDBException {
		if ( dbIsPersistent()) {
			if ( m_implicitInterRunnableVariables != null) {
				for ( IVariableDataPrototype o : m_implicitInterRunnableVariables.values()) {
					dbSetImplicitInterRunnableVariable( o, ref);
				}
			} else {
				m_implicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
			}
		}
	}
	// ---- One-To-Many accessors -----------------------------------------------------------------------------------------------
	
	protected void setPerInstanceMemorys_(Map<String, IPerInstanceMemory> perInstanceMemorys)
	{
		Map<String, ? extends IPerInstanceMemory> entities = getPerInstanceMemorys();
		if (entities != null) { 
			for (IPerInstanceMemory entity : new ArrayList<IPerInstanceMemory>(entities.values())) removePerInstanceMemory( entity);
		}
		if (perInstanceMemorys != null) {
			for ( IPerInstanceMemory entity : perInstanceMemorys.values()) addPerInstanceMemory( entity);
		}
	}

	protected LinkedHashMap<String, PerInstanceMemory> getPerInstanceMemorys_()
	{
		dbLoadPerInstanceMemory( false);
		Object o = m_perInstanceMemorys;
		// The cast passes through Object because the value type differs. The entries themselves
		// are not checked.
		return (LinkedHashMap<String, PerInstanceMemory>) o;
	}

	private void checkAddPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
	{
		if ( perInstanceMemory == null) return;
		IClassEntity parent = ((IClassEntity) perInstanceMemory).modelGetParent(); 
		// A child with a database but no parent counts as a root entity and cannot be attached.
		if (perInstanceMemory.dbGetTresosDB() != null && parent == null) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// The add is refused only when both sides have a database and the two differ.
		if (dbGetTresosDB() != null && perInstanceMemory.dbGetTresosDB() != null && dbGetTresosDB() != perInstanceMemory.dbGetTresosDB()) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
		if ( perInstanceMemory instanceof IIdentifiableClassEntity) checkAddNewShortNameChild( (IIdentifiableClassEntity) perInstanceMemory);
	}

	@Override
	public void addPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
	{
		Assert.assertNotNull( "perInstanceMemory", perInstanceMemory);
		// An empty short name is refused because it is the key in m_perInstanceMemorys.
		Assert.assertNotEmpty( "perInstanceMemory.getShortName()", perInstanceMemory.getShortName());	
		dbLoadPerInstanceMemory( false);
		if (m_perInstanceMemorys.containsKey( perInstanceMemory.getShortName()))
		{
			// Adding the same instance again does nothing. A different instance with that short
			// name fails with code 1.
			if (m_perInstanceMemorys.get( perInstanceMemory.getShortName()) == perInstanceMemory) return;
			IIdentifiableClassEntity entity = (IIdentifiableClassEntity) m_perInstanceMemorys.get( perInstanceMemory.getShortName());
			throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + perInstanceMemory.getShortName() + " already exists in " + entity.modelGetAsPath());
		}

		checkAddPerInstanceMemory( perInstanceMemory);
		
		// the child sets this object as its parent
		((PerInstanceMemory) perInstanceMemory).nonRecursiveSetSwcInternalBehavior( this);
	}
	
	
	/**
	 * There is no duplicate check. An existing child with the same short name is replaced in the
	 * map without being unset in the database.
	 */
	public void nonRecursiveAddPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
	{
		dbLoadPerInstanceMemory( false);

		// NOTE: No check here whether an entry with the same shortName
		// already exists in m_perInstanceMemorys.
		m_perInstanceMemorys.put( perInstanceMemory.getShortName(), perInstanceMemory);
		dbSetPerInstanceMemory( perInstanceMemory);
		clearShortNameCache();
	}
	
	@Override
	public void removePerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
	{
		Assert.assertNotNull( "perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty( "perInstanceMemory.getShortName()", perInstanceMemory.getShortName());

		dbLoadPerInstanceMemory( false);

		// The lookup is by short name only. The entry removed is whatever holds that name, and an
		// unknown name does nothing.
		if (m_perInstanceMemorys.containsKey( perInstanceMemory.getShortName()))
		{
			m_perInstanceMemorys.remove( perInstanceMemory.getShortName());
			perInstanceMemory.setSwcInternalBehavior( null);
			dbUnsetPerInstanceMemory( perInstanceMemory);
			clearShortNameCache();			
		}
	}

	public void nonRecursiveRemovePerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
	{
		Assert.assertNotNull( "perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty( "perInstanceMemory.getShortName()", perInstanceMemory.getShortName());

		dbLoadPerInstanceMemory( false);

		if (m_perInstanceMemorys.containsKey( perInstanceMemory.getShortName()))
		{
			m_perInstanceMemorys.remove( perInstanceMemory.getShortName());
			dbUnsetPerInstanceMemory( perInstanceMemory);
			clearShortNameCache();

		}		
	}

	@Deprecated @Internal
	public void renamePerInstanceMemory(IPerInstanceMemory perInstanceMemory, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull( "perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty( "newShortName", newShortName);

		dbLoadPerInstanceMemory( false);

		// The child must be registered under its current short name as this very instance,
		// otherwise code 7 is thrown.
		if(m_perInstanceMemorys.get( perInstanceMemory.getShortName()) != perInstanceMemory) throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child");
		if(m_perInstanceMemorys.containsKey( newShortName)) throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

		// the order in the persistent list is not affected, but we must keep order of values, thus reinsert all entries in same order
		LinkedHashMap<String, IPerInstanceMemory> newPerInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>( m_perInstanceMemorys.size());
		for(IPerInstanceMemory child : m_perInstanceMemorys.values())
		{
			// Rebuilding keeps the positions: renaming B in {A, B, C} to X gives {A, X, C}.
			String shortname = (child==perInstanceMemory ? newShortName : child.getShortName());
			newPerInstanceMemorys.put( shortname, child);		
		}
		m_perInstanceMemorys = newPerInstanceMemorys;
		clearShortNameCache();
	}
	
	protected void unsetAllPerInstanceMemory() throws TresosDBException
	{
		dbLoadPerInstanceMemory( false);
		if(m_perInstanceMemorys == null) return;
		// The loop runs over a copy, so the map may change while children are detached.
		for(IPerInstanceMemory perInstanceMemory : new ArrayList<IPerInstanceMemory>( m_perInstanceMemorys.values()))
		{
			perInstanceMemory.setSwcInternalBehavior( null);
			dbUnsetPerInstanceMemory( perInstanceMemory);
		}
		m_perInstanceMemorys.clear();
		clearShortNameCache();
	}

	@Override 
	public Map<String, ? extends IPerInstanceMemory> getPerInstanceMemorys() throws TresosDBException
	{
		dbLoadPerInstanceMemory( false);
		// This is a read-only view of the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap( m_perInstanceMemorys);
	}

	@Override
	public boolean isPerInstanceMemoryOptional()
	{
		return true;
	}

	
	// ---- References that belongs to me (i own these) -------------------------------------------------------------------------
	private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
	{
		// Ref 3 is not 2, so a child that is already persistent is not saved again.
		dbSetPerInstanceMemory( perInstanceMemory, DB_SAVE_BOTH);
	}
	
	/**
	 * This set records children whose owner column this instance wrote or loaded. Set skips the
	 * UPDATE for them, and unset only writes for them.
	 */
	private HashSet<IPerInstanceMemory> m_dbIsSetPerInstanceMemorys = new HashSet<IPerInstanceMemory>( 4);

	/** 
	 * Creates a reference from me to the entity
	 **/
	private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory, int ref) throws TresosDBException {
		// When this instance is not persistent, nothing is written and the child is not recorded.
		// Saving later links it.
		if ( dbIsPersistent()) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor) {
				// the other entity is saved if it is not persistent yet or if the entity is about to be saved
				if ( !perInstanceMemory.dbIsPersistent()) {
					((IPersistentEntity) perInstanceMemory).dbSave( m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) perInstanceMemory).dbSave( m_tresosDB, ref);
				}
				
				// An already linked child gets no second UPDATE. With ref 2 it is still saved
				// again above.
				if ( !m_dbIsSetPerInstanceMemorys.contains( perInstanceMemory)) {
					long otherId = perInstanceMemory.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement( "SwcInternalBehavior_dbSetPerInstanceMemory");
					try { 
						if ( query == null) { // create sql query
							query = accessor.createPreparedStatement( "SwcInternalBehavior_dbSetPerInstanceMemory", accessor.createUpdateRow( "SWC2_PerInstanceMemory", "ID", null, new String[] { "SwcInternalBehavior_PerInstanceMemory_ID"}));
						}
						// set values
						query.setLong( 1, this.m_dbId);
						query.setLong( 2, otherId);
						// process query
						dbExecuteUpdate( query);
						// The child is recorded only after the update succeeds. A failure is
						// queued, so the next save retries it.
						m_dbIsSetPerInstanceMemorys.add( perInstanceMemory);
					} catch ( SQLException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					} catch ( TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
				}
			} // synchronized
		}
	}

	private void dbUnsetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) {
		// A write happens only when both sides are persistent and the link was recorded.
		if ( dbIsPersistent() && perInstanceMemory.dbIsPersistent()&& m_dbIsSetPerInstanceMemorys.contains( perInstanceMemory)) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor) {
				long otherId = perInstanceMemory.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "SwcInternalBehavior_dbSetPerInstanceMemory");
				try { 
					if ( query == null) { // create sql query
						query = accessor.createPreparedStatement( "SwcInternalBehavior_dbSetPerInstanceMemory", accessor.createUpdateRow( "SWC2_PerInstanceMemory", "ID", null, new String[] { "SwcInternalBehavior_PerInstanceMemory_ID"}));
					}
					// set values
					query.setNull( 1, 4);
					query.setLong( 2, otherId);
					// process query
					dbExecuteUpdate( query);
				} catch ( SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				} catch ( TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			} // synchronized
		}
		m_dbIsSetPerInstanceMemorys.remove( perInstanceMemory);
	}
	
	protected void dbLoadPerInstanceMemory(boolean recurse) {
		
		if ( dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor) {
				// if multiple select is already done there is no need to do anything here.
				if ( cache.isLoaded( dbGetType(), 5)) {
					if ( !recurse) {
						if ( m_perInstanceMemorys == null)
							m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
						return;
					} else {
						m_perInstanceMemorys = null;
					}
				}

				List<String> dbLoadAttributesPerInstanceMemory = Arrays.asList( new String[] { "category", "uuid", "shortName", "typeDefinition", "type", "initValue" });
				PreparedStatement query = accessor.getPreparedStatement( "SwcInternalBehavior_dbLoadPerInstanceMemory");
				try {
					if ( query == null) { // create sql query
						// Unlike the implicit variables select, this one passes no type column.
						query = accessor.createPreparedStatement( "SwcInternalBehavior_dbLoadPerInstanceMemory", accessor.createSelectRow( "SWC2_PerInstanceMemory", "ID", null, "SwcInternalBehavior_PerInstanceMemory_ID", dbLoadAttributesPerInstanceMemory.toArray(new String[dbLoadAttributesPerInstanceMemory.size()])));
					}
					List<Pair<Long, IPerInstanceMemory>> referencedIds = new ArrayList<Pair<Long, IPerInstanceMemory>>();
					// Like the variables load, this select covers the per-instance memories of all
					// owners of this class.
					PerInstanceMemory.dbClassLoadIdentifiablePerInstanceMemory( m_tresosDB, query, dbLoadAttributesPerInstanceMemory, recurse, referencedIds);

					boolean isDbClassLoadSwcInternalBehavior = false;
					
					// ... y ahora organizamos las listas para reconstruir las relaciones.
					for ( Pair<Long, IPerInstanceMemory> entry : referencedIds) {
						long id = entry.getFirst();
						if ( id == m_dbId) { // soy yo: m_perInstanceMemorys
							if ( m_perInstanceMemorys == null) {
								m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
							}
							m_perInstanceMemorys.put( entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPerInstanceMemorys.add( entry.getLast());
						} else { // soy de la clase SwcInternalBehavior.
							ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
							if ( other == null) {
								if ( !isDbClassLoadSwcInternalBehavior) {
									dbClassLoadSwcInternalBehavior( m_tresosDB, false);
									isDbClassLoadSwcInternalBehavior = true;
									other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
								}
							}
							if ( other instanceof SwcInternalBehavior) {
								if ( ((SwcInternalBehavior) other).m_perInstanceMemorys == null) {
									((SwcInternalBehavior) other).m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
								}
								((SwcInternalBehavior) other).m_perInstanceMemorys.put( entry.getLast().getShortName(), entry.getLast());
								((SwcInternalBehavior) other).m_dbIsSetPerInstanceMemorys.add( entry.getLast());
							}
						}
					}
					
					cache.setLoaded( dbGetType(), 5);
					clearShortNameCache();
				} catch ( TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			} // synchronized
		}
		synchronized ( this) {
			if ( m_perInstanceMemorys == null) {
				m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
			}
		}
	}
	/**
	 * Every child in the map is linked with the given ref. A map that was never loaded is replaced
	 * by an empty one and nothing is written.
	 */
	protected void dbSavePerInstanceMemory(int ref) throws TresosDBException {
		if ( dbIsPersistent()) {
			if ( m_perInstanceMemorys != null) {
				for ( IPerInstanceMemory o : m_perInstanceMemorys.values()) {
					dbSetPerInstanceMemory( o, ref);
				}
			} else {
				m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
			}
		}
	}

    protected void setSharedParameters_(Map<String, IParameterDataPrototype> sharedParameters) {
        // Clears the current parameters through removeSharedParameter, then adds the new ones one
        // by one, so every add goes through the same checks. A null argument only clears.
        Map<String, ? extends IParameterDataPrototype> entities = getSharedParameters();
        if (entities != null) {
            for (IParameterDataPrototype entity : new ArrayList<IParameterDataPrototype>(entities.values())) {
                removeSharedParameter(entity);
            }
        }
        if (sharedParameters != null) {
            for (IParameterDataPrototype entity : sharedParameters.values()) {
                addSharedParameter(entity);
            }
        }
    }
    protected LinkedHashMap<String, ParameterDataPrototype> getSharedParameters_() {
        dbLoadSharedParameter(false);
        // Returns the backing map itself through an unchecked raw cast, so changes made through it
        // bypass the database writes.
        return (LinkedHashMap) m_sharedParameters;
    }

    @Override
    public void addSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException {
        Assert.assertNotNull("sharedParameter", sharedParameter);
        Assert.assertNotEmpty("sharedParameter.getShortName()", sharedParameter.getShortName());

        dbLoadSharedParameter(false);
        // Adding the same instance again is a no-op. A different instance under a taken short name
        // fails with code 1 and the path of the one already there.
        if (m_sharedParameters.containsKey(sharedParameter.getShortName())) {
            if (m_sharedParameters.get(sharedParameter.getShortName()) == sharedParameter) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_sharedParameters.get(sharedParameter.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with the short name "+sharedParameter.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
        }

        // Validation runs before anything changes. The map is not filled here; the link is made
        // through the parameter.
        checkAddSharedParameter(sharedParameter);

        ((ParameterDataPrototype)sharedParameter).nonRecursiveSetSwcInternalBehaviorOfSharedParameter(this);
    }

    public void nonRecursiveAddSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException {
        dbLoadSharedParameter(false);
        // No checks here: a null parameter fails on getShortName, and an entry with the same short
        // name is replaced.
        m_sharedParameters.put(sharedParameter.getShortName(), sharedParameter);

        dbSetSharedParameter(sharedParameter);
        clearShortNameCache();
    }

    private void checkAddSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException {
        // A null argument passes silently.
        if (sharedParameter == null) {
            return;
        }

        // A parameter that belongs to a TresosDB but has no parent counts as a root entity and is
        // rejected. One without a TresosDB passes this check.
        IClassEntity parent = ((IClassEntity)sharedParameter).modelGetParent();
        if (sharedParameter.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add root entity as child");
        }
        // Rejected only when both sides belong to a TresosDB and the two differ.
        if (dbGetTresosDB() != null && sharedParameter.dbGetTresosDB() != null && dbGetTresosDB() != sharedParameter.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
        if (sharedParameter instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)sharedParameter);
        }
    }

    @Override
    public void removeSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException {
        Assert.assertNotNull("sharedParameter", sharedParameter);
        Assert.assertNotEmpty("sharedParameter.getShortName()", sharedParameter.getShortName());

        dbLoadSharedParameter(false);
        // Matched by short name, and an absent name is ignored. The parameter's back-reference is
        // cleared and the database link removed.
        if (m_sharedParameters.containsKey(sharedParameter.getShortName())) {
            m_sharedParameters.remove(sharedParameter.getShortName());

            sharedParameter.setSwcInternalBehaviorOfSharedParameter(null);
            dbUnsetSharedParameter(sharedParameter);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException {
        Assert.assertNotNull("sharedParameter", sharedParameter);
        Assert.assertNotEmpty("sharedParameter.getShortName()", sharedParameter.getShortName());

        dbLoadSharedParameter(false);
        // Like removeSharedParameter, but the parameter's back-reference is left untouched.
        if (m_sharedParameters.containsKey(sharedParameter.getShortName())) {
            m_sharedParameters.remove(sharedParameter.getShortName());
            dbUnsetSharedParameter(sharedParameter);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameSharedParameter(IParameterDataPrototype sharedParameter, String newShortName) throws TresosDBException {
        Assert.assertNotNull("sharedParameter", sharedParameter);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadSharedParameter(false);
        // The parameter must be held under its current short name as this exact instance,
        // otherwise the call fails with code 7.
        if (m_sharedParameters.get(sharedParameter.getShortName()) != sharedParameter) {
            throw new TresosDBException(TresosDBException.CODE_MODEL,
                    "unknown child");
        }
        if (m_sharedParameters.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with this short name already exists");
        }

        // rebuild the map to keep the insertion order under the new key
        LinkedHashMap<String,IParameterDataPrototype> newSharedParameters = new LinkedHashMap<String,IParameterDataPrototype>(m_sharedParameters.size());
        for (IParameterDataPrototype child : m_sharedParameters.values()) {
            String shortname = (child == sharedParameter) ? newShortName : child.getShortName();
            newSharedParameters.put(shortname, child);
        }
        // Only the map key changes. The parameter's own short name is not set here, and nothing is
        // written to the database.
        m_sharedParameters = newSharedParameters;

        clearShortNameCache();
    }

    protected void unsetAllSharedParameter() throws TresosDBException {
        dbLoadSharedParameter(false);
        if (m_sharedParameters == null) {
            return;
        }

        // Iterates over a copy so the map can change during the loop without a
        // ConcurrentModificationException. The map is cleared after the loop.
        for (IParameterDataPrototype sharedParameter : new ArrayList<IParameterDataPrototype>(m_sharedParameters.values())) {
            sharedParameter.setSwcInternalBehaviorOfSharedParameter(null);
            dbUnsetSharedParameter(sharedParameter);
        }
        m_sharedParameters.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IParameterDataPrototype> getSharedParameters() throws TresosDBException {
        dbLoadSharedParameter(false);
        // Read-only live view: later adds and removes show through it.
        return Collections.unmodifiableMap(m_sharedParameters);
    }

    @Override
    public boolean isSharedParameterOptional() {
        // Always optional, so an empty map is valid.
        return true;
    }

    private void dbSetSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException {
        // Ref 3 is used for single adds; only ref 2 forces a save of an already persistent
        // parameter.
        dbSetSharedParameter(sharedParameter, DB_SAVE_BOTH);
    }

    /**
     * Parameters whose foreign key to this behavior is known to be written in the database. An
     * entry is added only after a successful update or a load. It is removed on every unset,
     * whether or not a statement ran.
     */
    private HashSet<IParameterDataPrototype> m_dbIsSetSharedParameters = new HashSet<IParameterDataPrototype>(4);

    private void dbSetSharedParameter(IParameterDataPrototype sharedParameter, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The parameter needs a row and an id before its foreign key can be written, so an
                // unsaved one is saved first. Ref 2 saves it again even when it is already
                // persistent.
                if (!sharedParameter.dbIsPersistent()) {
                    ((IPersistentEntity)sharedParameter).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)sharedParameter).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetSharedParameters.contains(sharedParameter)) {
                    long otherId = sharedParameter.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetSharedParameter");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetSharedParameter",
                                    accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null,
                                            new String[] {"SwcInternalBehavior_SharedParameter_ID"}));
                        }
                        // Parameter 1 is the new value of SwcInternalBehavior_SharedParameter_ID,
                        // parameter 2 the ID of the parameter's row.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSharedParameters.add(sharedParameter);
                    } catch (SQLException e) {
                        // Database errors are queued on the TresosDB rather than thrown. The
                        // parameter is not marked as set, so a later call repeats the update.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSharedParameter(IParameterDataPrototype sharedParameter) {
        // An update is issued only for links recorded as written; an unrecorded link is left as it
        // is in the database.
        if (dbIsPersistent() && sharedParameter.dbIsPersistent() && m_dbIsSetSharedParameters.contains(sharedParameter)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = sharedParameter.dbGetId();
                // Shares the prepared statement of dbSetSharedParameter, with the owner column set
                // to null instead of this id.
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetSharedParameter");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetSharedParameter",
                                accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null,
                                        new String[] {"SwcInternalBehavior_SharedParameter_ID"}));
                    }
                    // clear the foreign key to this behavior
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSharedParameters.remove(sharedParameter);
    }

    /**
     * Loads the shared parameters of every behavior of this type in one query, not only this one,
     * and files each row under its owner. The cache flag for the type (slot 6) marks that load as
     * done. With recurse false a later call only makes sure the map exists; with recurse true the
     * map is dropped and everything is read again.
     */
    protected void dbLoadSharedParameter(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 6)) {
                    if (!recurse) {
                        if (m_sharedParameters == null) {
                            m_sharedParameters = new LinkedHashMap<String,IParameterDataPrototype>();
                        }
                        return;
                    }

                    m_sharedParameters = null;
                }

                // The same list is passed to the select and to the loader, so the columns read and
                // the attributes filled stay in step.
                List<String> dbLoadAttributesSharedParameter = Arrays.asList("category","uuid","shortName");

                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadSharedParameter");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadSharedParameter",
                                accessor.createSelectRow("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type",
                                        "SwcInternalBehavior_SharedParameter_ID", dbLoadAttributesSharedParameter.toArray(new String[dbLoadAttributesSharedParameter.size()])));
                    }

                    List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long, IParameterDataPrototype>>();
                    ParameterDataPrototype.dbClassLoadIdentifiableParameterDataPrototype(m_tresosDB, query, dbLoadAttributesSharedParameter, recurse, referencedIds);

                    boolean isDbClassLoadSwcInternalBehavior = false;
                    for (Pair<Long,IParameterDataPrototype> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_sharedParameters == null) {
                                m_sharedParameters = new LinkedHashMap<String,IParameterDataPrototype>();
                            }
                            m_sharedParameters.put(entry.getLast().getShortName(), entry.getLast());
                            // Rows read from the database already carry the foreign key, so they
                            // are marked as set to keep dbSetSharedParameter from writing it
                            // again.
                            m_dbIsSetSharedParameters.add(entry.getLast());
                            continue;
                        }

                        ISwcInternalBehavior other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                        // An owner missing from the cache triggers one class-wide load of the
                        // behaviors, at most once per call, and then a second lookup. Owners still
                        // not found are skipped, and their rows are not filed in this pass.
                        if (other == null && !isDbClassLoadSwcInternalBehavior) {
                            dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                            isDbClassLoadSwcInternalBehavior = true;
                            // find again
                            other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof SwcInternalBehavior) {
                            if (((SwcInternalBehavior)other).m_sharedParameters == null) {
                                ((SwcInternalBehavior)other).m_sharedParameters = new LinkedHashMap<String,IParameterDataPrototype>();
                            }
                            ((SwcInternalBehavior)other).m_sharedParameters.put(entry.getLast().getShortName(), entry.getLast());
                            ((SwcInternalBehavior)other).m_dbIsSetSharedParameters.add(entry.getLast());
                        }
                    }
                    // Reached only when the whole load succeeded. After a failure the error is
                    // queued, the flag stays unset and the next call tries again.
                    cache.setLoaded(dbGetType(), 6);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs on every path, also when not persistent or after a failed load, so callers can rely
        // on a non-null map.
        synchronized (this) {
            if (m_sharedParameters == null) {
                m_sharedParameters = new LinkedHashMap<String,IParameterDataPrototype>();
            }
        }
    }

    protected void dbSaveSharedParameter(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // Writes the link of every parameter held in memory, passing ref on so each can be
            // saved. A map that was never loaded writes nothing and becomes empty.
            if (m_sharedParameters != null) {
                for (IParameterDataPrototype o : m_sharedParameters.values()) {
                    dbSetSharedParameter(o, ref);
                }
            } else {
                m_sharedParameters = new LinkedHashMap<String,IParameterDataPrototype>();
            }
        }
    }

    protected void setIncludedDataTypeSets_(Set<IIncludedDataTypeSet> includedDataTypeSets) {
        Set<? extends IIncludedDataTypeSet> entities = getIncludedDataTypeSets();
        if (entities != null) {
            for (IIncludedDataTypeSet entity : new ArrayList<IIncludedDataTypeSet>(entities)) {
                removeIncludedDataTypeSet(entity);
            }
        }
        if (includedDataTypeSets != null) {
            for (IIncludedDataTypeSet entity : includedDataTypeSets) {
                addIncludedDataTypeSet(entity);
            }
        }
    }
    protected LinkedHashSet<IncludedDataTypeSet> getIncludedDataTypeSets_() {
        dbLoadIncludedDataTypeSet(false);
        return (LinkedHashSet) m_includedDataTypeSets;
    }

    @Override
    public void addIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException {
        Assert.assertNotNull("includedDataTypeSet", includedDataTypeSet);

        dbLoadIncludedDataTypeSet(false);
        // Membership is decided by the set's equality, and a member already present is a no-op.
        // There is no short-name key, so a name clash is caught only by checkAddNewShortNameChild.
        if (m_includedDataTypeSets.contains(includedDataTypeSet)) {
            return;
        }

        // The set is not filled here; the link is made through the data type set's back-reference.
        checkAddIncludedDataTypeSet(includedDataTypeSet);

        ((IncludedDataTypeSet)includedDataTypeSet).nonRecursiveSetSwcInternalBehavior(this);
    }

    public void nonRecursiveAddIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException {
        dbLoadIncludedDataTypeSet(false);
        // No checks here, and a null is not rejected.
        m_includedDataTypeSets.add(includedDataTypeSet);

        dbSetIncludedDataTypeSet(includedDataTypeSet);
        clearShortNameCache();
    }

    private void checkAddIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException {
        if (includedDataTypeSet == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)includedDataTypeSet).modelGetParent();
        if (includedDataTypeSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && includedDataTypeSet.dbGetTresosDB() != null && dbGetTresosDB() != includedDataTypeSet.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
        if (includedDataTypeSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)includedDataTypeSet);
        }
    }

    @Override
    public void removeIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException {
        Assert.assertNotNull("includedDataTypeSet", includedDataTypeSet);

        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets.contains(includedDataTypeSet)) {
            m_includedDataTypeSets.remove(includedDataTypeSet);

            // Clears the back-reference first, then the database link.
            includedDataTypeSet.setSwcInternalBehavior(null);
            dbUnsetIncludedDataTypeSet(includedDataTypeSet);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException {
        Assert.assertNotNull("includedDataTypeSet", includedDataTypeSet);

        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets.contains(includedDataTypeSet)) {
            m_includedDataTypeSets.remove(includedDataTypeSet);
            dbUnsetIncludedDataTypeSet(includedDataTypeSet);
            clearShortNameCache();
        }
    }

    protected void unsetAllIncludedDataTypeSet() throws TresosDBException {
        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets == null) {
            return;
        }

        // Copy for the same reason as in unsetAllSharedParameter.
        for (IIncludedDataTypeSet includedDataTypeSet : new ArrayList<IIncludedDataTypeSet>(m_includedDataTypeSets)) {
            includedDataTypeSet.setSwcInternalBehavior(null);
            dbUnsetIncludedDataTypeSet(includedDataTypeSet);
        }
        m_includedDataTypeSets.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IIncludedDataTypeSet> getIncludedDataTypeSets() throws TresosDBException {
        dbLoadIncludedDataTypeSet(false);
        return Collections.unmodifiableSet(m_includedDataTypeSets);
    }

    @Override
    public boolean isIncludedDataTypeSetOptional() {
        return true;
    }

    private void dbSetIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException {
        dbSetIncludedDataTypeSet(includedDataTypeSet, DB_SAVE_BOTH);
    }

    /**
     * Same role as m_dbIsSetSharedParameters, for the included data type sets.
     */
    private HashSet<IIncludedDataTypeSet> m_dbIsSetIncludedDataTypeSets = new HashSet<IIncludedDataTypeSet>(4);

    private void dbSetIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Same save-first rule and meaning of ref 2 as in dbSetSharedParameter. On failure
                // the error is queued and the set is not marked.
                if (!includedDataTypeSet.dbIsPersistent()) {
                    ((IPersistentEntity)includedDataTypeSet).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)includedDataTypeSet).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetIncludedDataTypeSets.contains(includedDataTypeSet)) {
                    long otherId = includedDataTypeSet.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetIncludedDataTypeSet");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetIncludedDataTypeSet",
                                    accessor.createUpdateRow("SWC2_IncludedDataTypeSet", "ID", null,
                                            new String[] {"IncludedDataTypeSet_SwcInternalBehavior_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetIncludedDataTypeSets.add(includedDataTypeSet);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the back-reference column of the SWC2_IncludedDataTypeSet row; the row itself is not
     * deleted. The UPDATE runs only when both sides are persistent and the link was recorded as
     * stored.
     */
    private void dbUnsetIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) {
        if (dbIsPersistent() && includedDataTypeSet.dbIsPersistent()
                && m_dbIsSetIncludedDataTypeSets.contains(includedDataTypeSet)) {
            // Prepared statements are cached on the accessor and shared, so they are used under
            // its lock.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = includedDataTypeSet.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetIncludedDataTypeSet");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetIncludedDataTypeSet", accessor
                                .createUpdateRow("SWC2_IncludedDataTypeSet", "ID", null,
                                        new String[] { "IncludedDataTypeSet_SwcInternalBehavior_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    // Errors are queued on the TresosDB, not thrown, so the caller carries on.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This sits outside the check, so an entry that was never stored also leaves the tracking
        // set.
        m_dbIsSetIncludedDataTypeSets.remove(includedDataTypeSet);
    }

    /**
     * Loads all references of attribute <code>IncludedDataTypeSet</code>.
     * synchronized with <code>this</code> to prevent that this reference
     * get invalidated by another thread by a call to this method.
     */
    protected void dbLoadIncludedDataTypeSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is kept per entity type, not per instance. One query loads the
                // links of every SwcInternalBehavior, so once the flag is set any instance can
                // return at once. The key 7 must match the one passed to setLoaded below.
                if (cache.isLoaded(dbGetType(), 7)) {
                    if (!recurse) {
                        if (m_includedDataTypeSets == null) {
                            m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
                        }
                        return;
                    }
                    // With recurse, only this instance's set is dropped and rebuilt. Other
                    // instances receive adds into their existing sets, and a set makes repeated
                    // adds harmless.
                    m_includedDataTypeSets = null;
                }
                // If the statement is already cached, this list no longer shapes the SQL but is
                // still handed to the row loader. Its order must therefore stay the same as when
                // the statement was first created.
                List<String> dbLoadAttributesIncludedDataTypeSet = Arrays.asList("literalPrefix");
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadIncludedDataTypeSet");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "SwcInternalBehavior_dbLoadIncludedDataTypeSet",
                                accessor.createSelectRow("SWC2_IncludedDataTypeSet", "ID", null,
                                        "IncludedDataTypeSet_SwcInternalBehavior_ID",
                                        dbLoadAttributesIncludedDataTypeSet
                                                .toArray(new String[dbLoadAttributesIncludedDataTypeSet.size()])));
                    }
                    List<Pair<Long, IIncludedDataTypeSet>> referencedIds = new ArrayList<Pair<Long, IIncludedDataTypeSet>>();
                    IncludedDataTypeSet.dbClassLoadIncludedDataTypeSet(m_tresosDB, query,
                            dbLoadAttributesIncludedDataTypeSet, recurse, referencedIds);
                    // The class-wide load of behaviors runs at most once per call, even if several
                    // owners are missing from the cache.
                    boolean isDbClassLoadSwcInternalBehavior = false;
                    for (Pair<Long, IIncludedDataTypeSet> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSwcInternalBehavior) {
                            dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                            isDbClassLoadSwcInternalBehavior = true;
                            other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        // instanceof is also false for null, so pairs whose owner still cannot be
                        // found are dropped.
                        if (other instanceof SwcInternalBehavior) {
                            if (((SwcInternalBehavior) other).m_includedDataTypeSets == null) {
                                ((SwcInternalBehavior) other).m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
                            }
                            ((SwcInternalBehavior) other).m_includedDataTypeSets.add(referencedId.getLast());
                            ((SwcInternalBehavior) other).m_dbIsSetIncludedDataTypeSets.add(referencedId.getLast());
                        }
                    }
                    // The flag is set only after every pair has been distributed. On an exception
                    // it stays clear, so the next call retries the load.
                    cache.setLoaded(dbGetType(), 7);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set after the call, even for a transient object or a failed load.
        synchronized (this) {
            if (m_includedDataTypeSets == null) {
                m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
            }
        }
    }

    /**
     * Saves attribute <code>IncludedDataTypeSet</code>.
     *
     * @throws TresosDBException
     *             if it was not possible to save the attribute.
     */
    protected void dbSaveIncludedDataTypeSet(int ref) throws TresosDBException {
        // Writes the back-reference for every entry with the same ref. A null set means nothing
        // was ever added, so it is just replaced by an empty one.
        if (dbIsPersistent()) {
            if (m_includedDataTypeSets != null) {
                for (IIncludedDataTypeSet o : m_includedDataTypeSets) {
                    dbSetIncludedDataTypeSet(o, ref);
                }
            } else {
                m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
            }
        }
    }


    /**
     * Sets all children.
     * <p>
     * Removes all existing children, then adds all children of map <code>serviceDependencys</code>.
     * </p>
     * <p>
     * Using this method can cause a considerable memory usage.
     * </p>
     */
    protected void setServiceDependencys_(Map<String, ISwcServiceDependency> serviceDependencys) {
        // Old children are removed first, so a new child sharing a short name with an old one does
        // not fail the duplicate check in addServiceDependency. A null map just clears all
        // children.
        Map<String, ? extends ISwcServiceDependency> entities = getServiceDependencys();
        if (entities != null) {
            for (ISwcServiceDependency entity : new ArrayList<ISwcServiceDependency>(entities.values())) {
                removeServiceDependency(entity);
            }
        }
        if (serviceDependencys != null) {
            for (ISwcServiceDependency entity : serviceDependencys.values()) {
                addServiceDependency(entity);
            }
        }
    }

    /**
     * Returns all children.
     * <p>
     * Loads all children.
     * </p>
     * <p>
     * Using this method can cause a considerable memory usage.
     * </p>
     */
    protected LinkedHashMap<String, SwcServiceDependency> getServiceDependencys_() {
        dbLoadServiceDependency(false);
        // Returns the live backing map, not a copy.
        return (LinkedHashMap) m_serviceDependencys;
    }

    /**
     * Adds child <code>serviceDependency</code>.
     *
     * @param serviceDependency
     *            the <code>ISwcServiceDependency</code> to be added.
     * @throws TresosDBException
     *             if an error occurred during adding the <code>ServiceDependency</code> or if the passed
     *             <code>serviceDependency</code> is <code>null</code> or if parameter <code>
     *             serviceDependency.getShortName()</code> is <code>null</code> or "" or if <code>serviceDependency</code>
     *             could not be added to <code>this</code> (e.g. due to a naming conflict).
     */
    @Override
    public void addServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException {
        Assert.assertNotNull("serviceDependency", serviceDependency);
        // The short name is the map key, so null and "" are rejected before anything is loaded.
        Assert.assertNotEmpty("serviceDependency.getShortName()", serviceDependency.getShortName());
        dbLoadServiceDependency(false);
        if (m_serviceDependencys.containsKey(serviceDependency.getShortName())) {
            // Adding the same instance again is a no-op. A different instance under the same name
            // fails with code 1.
            if (m_serviceDependencys.get(serviceDependency.getShortName()) == serviceDependency) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_serviceDependencys
                    .get(serviceDependency.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with the short name " + serviceDependency.getShortName() + " already exists in "
                            + iIdentifiableClassEntity.modelGetAsPath());
        }
        // Rejects root entities and children from another TresosDB. This method never puts into
        // the map itself; the link is made through the child's nonRecursiveSetSwcInternalBehavior.
        checkAddServiceDependency(serviceDependency);
        ((SwcServiceDependency) serviceDependency).nonRecursiveSetSwcInternalBehavior(this);
    }

    /**
     * Adds child <code>serviceDependency</code>.
     * <p>
     * Does not modify parent of <code>serviceDependency</code>.
     * </p>
     *
     * @param serviceDependency
     *            the <code>ISwcServiceDependency</code> to be added.
     * @throws TresosDBException
     *             if an error occurred during adding the <code>ServiceDependency</code>.
     */
    public void nonRecursiveAddServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException {
        dbLoadServiceDependency(false);
        // No null or duplicate checks here. put replaces an existing entry with the same short
        // name.
        m_serviceDependencys.put(serviceDependency.getShortName(), serviceDependency);
        dbSetServiceDependency(serviceDependency);
        clearShortNameCache();
    }

    /**
     * Validates if <code>serviceDependency</code> can be added to <code>this</code>.
     *
     * @param serviceDependency
     *            the <code>ISwcServiceDependency</code> to be added or <code>null</code>.
     * @throws TresosDBException
     *             if no root element can be added or if <code>serviceDependency</code>
     *             belongs to a different <code>TresosDB</code> than <code>this</code>.
     */
    private void checkAddServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException {
        if (serviceDependency == null) {
            // addServiceDependency already asserts non-null before calling this.
            return;
        }
        IClassEntity parent = ((IClassEntity) serviceDependency).modelGetParent();
        // A child that belongs to a TresosDB but has no parent counts as a root and is rejected. A
        // child in no TresosDB passes.
        if (serviceDependency.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // The check applies only when both sides belong to a TresosDB.
        if (dbGetTresosDB() != null && serviceDependency.dbGetTresosDB() != null
                && dbGetTresosDB() != serviceDependency.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (serviceDependency instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) serviceDependency);
        }
    }

    /**
     * Removes the passed <code>serviceDependency</code> from <code>this</code>.
     * <p>
     * Does nothing if no child with the short name of <code>serviceDependency</code> exists.
     * </p>
     *
     * @param serviceDependency
     *            the <code>ISwcServiceDependency</code> to be removed.
     * @throws TresosDBException
     *             if an error occurred while removing the <code>ServiceDependency</code> or if
     *             <code>serviceDependency</code> is <code>null</code>.
     */
    @Override
    public void removeServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException {
        Assert.assertNotNull("serviceDependency", serviceDependency);
        Assert.assertNotEmpty("serviceDependency.getShortName()", serviceDependency.getShortName());
        dbLoadServiceDependency(false);
        // The entry is matched by short name, not by identity.
        if (m_serviceDependencys.containsKey(serviceDependency.getShortName())) {
            m_serviceDependencys.remove(serviceDependency.getShortName());
            // The child's parent is cleared here; nonRecursiveRemoveServiceDependency leaves it as
            // is.
            serviceDependency.setSwcInternalBehavior(null);
            dbUnsetServiceDependency(serviceDependency);
            clearShortNameCache();
        }
    }

    /**
     * Dissociates the passed <code>serviceDependency</code> from <code>this</code>.
     * <p>
     * Does not modify parent of <code>serviceDependency</code>.
     * </p>
     *
     * @param serviceDependency
     *            the <code>ISwcServiceDependency</code> to be removed.
     * @throws TresosDBException
     *             if an error occurred while removing the <code>ServiceDependency</code> or if
     *             <code>serviceDependency</code> is <code>null</code>.
     */
    public void nonRecursiveRemoveServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException {
        // Same as removeServiceDependency, except that the child's parent is left untouched.
        Assert.assertNotNull("serviceDependency", serviceDependency);
        Assert.assertNotEmpty("serviceDependency.getShortName()", serviceDependency.getShortName());
        dbLoadServiceDependency(false);
        if (m_serviceDependencys.containsKey(serviceDependency.getShortName())) {
            m_serviceDependencys.remove(serviceDependency.getShortName());
            dbUnsetServiceDependency(serviceDependency);
            clearShortNameCache();
        }
    }

    /**
     * Renames the passed <code>serviceDependency</code> to <code>newShortName</code>.
     * <p>
     * Internal operation.
     * </p>
     *
     * @param serviceDependency
     *            the <code>ISwcServiceDependency</code> to be renamed.
     * @param newShortName
     *            the new short name for <code>serviceDependency</code>.
     * @throws TresosDBException
     *             if an error occured while renaming.
     */
    @Deprecated
    @Internal
    public void renameServiceDependency(ISwcServiceDependency serviceDependency, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("serviceDependency", serviceDependency);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadServiceDependency(false);
        // The entry under the child's current name must be this exact object, else code 7.
        if (m_serviceDependencys.get(serviceDependency.getShortName()) != serviceDependency) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        // The child's current name also counts as taken, so renaming a child to its own name fails
        // with code 1.
        if (m_serviceDependencys.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // A LinkedHashMap cannot re-key in place, so it is rebuilt to keep the child's position.
        // Example: keys a, b, c with b renamed to x give a, x, c.
        LinkedHashMap<String, ISwcServiceDependency> newServiceDependencys = new LinkedHashMap<String, ISwcServiceDependency>(
                m_serviceDependencys.size());
        for (ISwcServiceDependency child : m_serviceDependencys.values()) {
            String shortname = child == serviceDependency ? newShortName : child.getShortName();
            newServiceDependencys.put(shortname, child);
        }
        m_serviceDependencys = newServiceDependencys;
        clearShortNameCache();
    }

    /**
     * Removes all <code>ServiceDependency</code> children.
     *
     * @throws TresosDBException
     *             if an error occurred during clearing.
     */
    protected void unsetAllServiceDependency() throws TresosDBException {
        dbLoadServiceDependency(false);
        if (m_serviceDependencys == null) {
            return;
        }
        // The loop iterates over a copy of the values, and the map is cleared once afterwards.
        for (ISwcServiceDependency serviceDependency : new ArrayList<ISwcServiceDependency>(m_serviceDependencys
                .values())) {
            serviceDependency.setSwcInternalBehavior(null);
            dbUnsetServiceDependency(serviceDependency);
        }
        m_serviceDependencys.clear();
        clearShortNameCache();
    }

    /**
     * Returns all <code>ServiceDependency</code> children.
     * <p>
     * The {@link Map} is unmodifiable.
     * </p>
     *
     * @return all <code>ISwcServiceDependency</code> children.
     * @throws TresosDBException
     *             if an error occurred during the retrieving of <code>ServiceDependency</code>s.
     */
    @Override
    public Map<String, ? extends ISwcServiceDependency> getServiceDependencys() throws TresosDBException {
        dbLoadServiceDependency(false);
        // Callers get an unmodifiable view of the live map, so later changes show through.
        return Collections.unmodifiableMap(m_serviceDependencys);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isServiceDependencyOptional() {
        // Always true: zero children is valid.
        return true;
    }

    /**
     * Sets a reference to the given {@link ISwcServiceDependency} <code>serviceDependency</code>.
     *
     * @param serviceDependency
     *            the <code>ServiceDependency</code> to be set.
     * @throws TresosDBException
     *             if an error occurred during setting.
     */
    private void dbSetServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException {
        // Uses ref 3. Only ref 2 forces an already persistent child to be saved again.
        dbSetServiceDependency(serviceDependency, DB_SAVE_BOTH);
    }

    /**
     * set for unset handling
     */
    private HashSet<ISwcServiceDependency> m_dbIsSetServiceDependencys = new HashSet<ISwcServiceDependency>(4);

    /**
     * Sets a reference to the given {@link ISwcServiceDependency} <code>serviceDependency</code>.
     *
     * @param serviceDependency
     *            the <code>ServiceDependency</code> to be set.
     * @param ref
     *            the override rule for the back reference.
     * @throws TresosDBException
     *             if an error occurred during setting.
     */
    private void dbSetServiceDependency(ISwcServiceDependency serviceDependency, int ref) throws TresosDBException {
        // A transient parent writes nothing; dbSaveServiceDependency writes the links once it is
        // saved.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so it has an ID for the UPDATE.
                if (!serviceDependency.dbIsPersistent()) {
                    ((IPersistentEntity) serviceDependency).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) serviceDependency).dbSave(m_tresosDB, ref);
                }
                // The link is marked as stored only after the UPDATE succeeded, so a failed write
                // is tried again on the next set.
                if (!m_dbIsSetServiceDependencys.contains(serviceDependency)) {
                    long otherId = serviceDependency.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("SwcInternalBehavior_dbSetServiceDependency");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetServiceDependency",
                                    accessor.createUpdateRow("SWC2_SwcServiceDependency", "ID", null,
                                            new String[] { "SwcInternalBehavior_ServiceDependency_ID" }));
                        }
                        // Parameter 1 is the value for the back-reference column, parameter 2 the
                        // child's row ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetServiceDependencys.add(serviceDependency);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Counterpart of dbSetServiceDependency. It shares that cached statement and only binds NULL
     * instead of this ID.
     */
    private void dbUnsetServiceDependency(ISwcServiceDependency serviceDependency) {
        if (dbIsPersistent() && serviceDependency.dbIsPersistent()
                && m_dbIsSetServiceDependencys.contains(serviceDependency)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = serviceDependency.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetServiceDependency");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetServiceDependency", accessor
                                .createUpdateRow("SWC2_SwcServiceDependency", "ID", null,
                                        new String[] { "SwcInternalBehavior_ServiceDependency_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This sits outside the check, so the child always leaves the tracking set.
        m_dbIsSetServiceDependencys.remove(serviceDependency);
    }

    /**
     * Loads all references of attribute <code>ServiceDependency</code>.
     * synchronized with <code>this</code> to prevent that this reference
     * get invalidated by another thread by a call to this method.
     */
    protected void dbLoadServiceDependency(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Same per-type flag logic as for included data type sets. The key 8 must match
                // the one passed to setLoaded below.
                if (cache.isLoaded(dbGetType(), 8)) {
                    if (!recurse) {
                        if (m_serviceDependencys == null) {
                            m_serviceDependencys = new LinkedHashMap<String, ISwcServiceDependency>();
                        }
                        return;
                    }
                    m_serviceDependencys = null;
                }
                // The order must stay the same as in the cached statement.
                List<String> dbLoadAttributesServiceDependency = Arrays
                        .asList("category", "uuid", "shortName", "diagnosticRelevance");
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadServiceDependency");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadServiceDependency",
                                accessor.createSelectRow("SWC2_SwcServiceDependency", "ID", null,
                                        "SwcInternalBehavior_ServiceDependency_ID", dbLoadAttributesServiceDependency
                                                .toArray(new String[dbLoadAttributesServiceDependency.size()])));
                    }
                    List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
                    SwcServiceDependency.dbClassLoadIdentifiableSwcServiceDependency(m_tresosDB, query,
                            dbLoadAttributesServiceDependency, recurse, referencedIds);
                    boolean isDbClassLoadSwcInternalBehavior = false;
                    for (Pair<Long, ISwcServiceDependency> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Rows owned by this object go straight into its map without a cache
                        // lookup.
                        if (id == m_dbId) {
                            if (m_serviceDependencys == null) {
                                m_serviceDependencys = new LinkedHashMap<String, ISwcServiceDependency>();
                            }
                            // Keyed by the loaded short name. For two rows with the same owner and
                            // name, only the last one is kept.
                            m_serviceDependencys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetServiceDependencys.add(entry.getLast());
                        } else {
                            ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadSwcInternalBehavior) {
                                dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                                isDbClassLoadSwcInternalBehavior = true;
                                other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof SwcInternalBehavior) {
                                if (((SwcInternalBehavior) other).m_serviceDependencys == null) {
                                    ((SwcInternalBehavior) other).m_serviceDependencys = new LinkedHashMap<String, ISwcServiceDependency>();
                                }
                                ((SwcInternalBehavior) other).m_serviceDependencys
                                        .put(entry.getLast().getShortName(), entry.getLast());
                                ((SwcInternalBehavior) other).m_dbIsSetServiceDependencys.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set only after every row has been distributed. On an exception
                    // it stays clear and the load is retried.
                    cache.setLoaded(dbGetType(), 8);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null map after the call, even for a transient object or a failed load.
        synchronized (this) {
            if (m_serviceDependencys == null) {
                m_serviceDependencys = new LinkedHashMap<String, ISwcServiceDependency>();
            }
        }
    }

    /**
     * Saves attribute <code>ServiceDependency</code>.
     *
     * @throws TresosDBException
     *             if it was not possible to save the attribute.
     */
    protected void dbSaveServiceDependency(int ref) throws TresosDBException {
        // Writes every child's back-reference with the given ref. A null map is only replaced by
        // an empty one.
        if (dbIsPersistent()) {
            if (m_serviceDependencys != null) {
                for (ISwcServiceDependency o : m_serviceDependencys.values()) {
                    dbSetServiceDependency(o, ref);
                }
            } else {
                m_serviceDependencys = new LinkedHashMap<String, ISwcServiceDependency>();
            }
        }
    }


    /**
     * Sets all <code>ArTypedPerInstanceMemory</code> references.
     * <p>
     * Removes all existing references, then adds all of map <code>arTypedPerInstanceMemorys</code>.
     * </p>
     */
    protected void setArTypedPerInstanceMemorys_(Map<String, IVariableDataPrototype> arTypedPerInstanceMemorys) {
        // All existing references are removed before the new ones are added. A null map just
        // clears them.
        Map<String, ? extends IVariableDataPrototype> entities = getArTypedPerInstanceMemorys();
        if (entities != null) {
            for (IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>(entities.values())) {
                removeArTypedPerInstanceMemory(entity);
            }
        }
        if (arTypedPerInstanceMemorys != null) {
            for (IVariableDataPrototype entity : arTypedPerInstanceMemorys.values()) {
                addArTypedPerInstanceMemory(entity);
            }
        }
    }

    /**
     * Returns all <code>ArTypedPerInstanceMemory</code> references.
     * <p>
     * Loads all references.
     * </p>
     */
    protected LinkedHashMap<String, VariableDataPrototype> getArTypedPerInstanceMemorys_() {
        dbLoadArTypedPerInstanceMemory(false);
        // Returns the live backing map, not a copy.
        return (LinkedHashMap) m_arTypedPerInstanceMemorys;
    }

    @Override
    public void addArTypedPerInstanceMemory( IVariableDataPrototype arTypedPerInstanceMemory)
        throws TresosDBException
    {
        Assert.assertNotNull("arTypedPerInstanceMemory",arTypedPerInstanceMemory);
        Assert.assertNotEmpty("arTypedPerInstanceMemory.getShortName()", arTypedPerInstanceMemory.getShortName());
        // The map is loaded first so the short-name check sees children that are stored in the
        // database.
        dbLoadArTypedPerInstanceMemory(false);
        if (m_arTypedPerInstanceMemorys.containsKey(arTypedPerInstanceMemory.getShortName()))
        {
            // Adding the same instance under the same short name again does nothing. A different
            // instance with that name fails with code 1 and the path of the existing child.
            if (m_arTypedPerInstanceMemorys.get(arTypedPerInstanceMemory.getShortName()) == arTypedPerInstanceMemory)
                return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_arTypedPerInstanceMemorys.get(arTypedPerInstanceMemory.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, new StringBuilder().append("A child with the short name ").append(arTypedPerInstanceMemory.getShortName()).append(" already exists in ").append(iIdentifiableClassEntity.modelGetAsPath()).toString());
        }
        // Only the child's back-reference is set here; this method does not put anything into the
        // map itself.
        checkAddArTypedPerInstanceMemory(arTypedPerInstanceMemory);
        ((VariableDataPrototype)arTypedPerInstanceMemory).nonRecursiveSetSwcInternalBehaviorOfArTypedPerInstanceMemory(this);
    }
    /**
     * No validation is done here. An entry with the same short name is replaced, so callers must
     * have run the checks in addArTypedPerInstanceMemory.
     */
    public void nonRecursiveAddArTypedPerInstanceMemory( IVariableDataPrototype arTypedPerInstanceMemory)
        throws TresosDBException
    {
        dbLoadArTypedPerInstanceMemory(false);
        m_arTypedPerInstanceMemorys.put(arTypedPerInstanceMemory.getShortName(), arTypedPerInstanceMemory);
        dbSetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
        clearShortNameCache();
    }
    /**
     * A null child is ignored. A child that has a database but no parent is a root and is
     * rejected. A child from a different TresosDB is rejected. Identifiable children also get a
     * short-name check.
     */
    private void checkAddArTypedPerInstanceMemory( IVariableDataPrototype arTypedPerInstanceMemory)
        throws TresosDBException
    {
        if (arTypedPerInstanceMemory == null) return;
        IClassEntity parent = ((IClassEntity)arTypedPerInstanceMemory).modelGetParent();
        if (arTypedPerInstanceMemory.dbGetTresosDB() != null &&
            parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if ((dbGetTresosDB() != null)              &&
            (arTypedPerInstanceMemory.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != arTypedPerInstanceMemory.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (arTypedPerInstanceMemory instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity)arTypedPerInstanceMemory);
    }
    @Override
    public void removeArTypedPerInstanceMemory( IVariableDataPrototype arTypedPerInstanceMemory)
        throws TresosDBException
    {
        Assert.assertNotNull("arTypedPerInstanceMemory",arTypedPerInstanceMemory);
        Assert.assertNotEmpty("arTypedPerInstanceMemory.getShortName()", arTypedPerInstanceMemory.getShortName());
        dbLoadArTypedPerInstanceMemory(false);
        if (m_arTypedPerInstanceMemorys.containsKey(arTypedPerInstanceMemory.getShortName()))
        {
            m_arTypedPerInstanceMemorys.remove(arTypedPerInstanceMemory.getShortName());
            // Unlike nonRecursiveRemoveArTypedPerInstanceMemory, this also clears the child's
            // back-reference. Removing a child that is not in the map is a no-op.
            arTypedPerInstanceMemory.setSwcInternalBehaviorOfArTypedPerInstanceMemory(null);
            dbUnsetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
            clearShortNameCache();
        }
    }
    public void nonRecursiveRemoveArTypedPerInstanceMemory( IVariableDataPrototype arTypedPerInstanceMemory)
        throws TresosDBException
    {
        Assert.assertNotNull("arTypedPerInstanceMemory",arTypedPerInstanceMemory);
        Assert.assertNotEmpty("arTypedPerInstanceMemory.getShortName()", arTypedPerInstanceMemory.getShortName());
        dbLoadArTypedPerInstanceMemory(false);
        if (m_arTypedPerInstanceMemorys.containsKey(arTypedPerInstanceMemory.getShortName()))
        {
            m_arTypedPerInstanceMemorys.remove(arTypedPerInstanceMemory.getShortName());
            dbUnsetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
            clearShortNameCache();
        }
    }
    @Deprecated
    @Internal
    public void renameArTypedPerInstanceMemory( IVariableDataPrototype arTypedPerInstanceMemory, String newShortName)
        throws TresosDBException
    {
        Assert.assertNotNull("arTypedPerInstanceMemory",arTypedPerInstanceMemory);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadArTypedPerInstanceMemory(false);
        // The lookup is by identity, so a different instance that has the same short name counts
        // as unknown (code 7).
        if (m_arTypedPerInstanceMemorys.get(arTypedPerInstanceMemory.getShortName()) != arTypedPerInstanceMemory)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        if (m_arTypedPerInstanceMemorys.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        // Map keys cannot be renamed in place, so the map is rebuilt with the order kept. For
        // example, renaming b to x in {a, b, c} gives {a, x, c}. Only the in-memory map changes
        // here.
        LinkedHashMap<String, IVariableDataPrototype> newArTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>(m_arTypedPerInstanceMemorys.size());
        for (IVariableDataPrototype child : m_arTypedPerInstanceMemorys.values())
        {
            String shortname = child == arTypedPerInstanceMemory ? newShortName : child.getShortName();
            newArTypedPerInstanceMemorys.put(shortname, child);
        }
        m_arTypedPerInstanceMemorys = newArTypedPerInstanceMemorys;
        clearShortNameCache();
    }
    protected void unsetAllArTypedPerInstanceMemory()
        throws TresosDBException
    {
        dbLoadArTypedPerInstanceMemory(false);
        if (m_arTypedPerInstanceMemorys == null)
            return;
        // The loop runs over a copy, so the map may change during the loop without breaking the
        // iteration.
        for (IVariableDataPrototype arTypedPerInstanceMemory : new ArrayList<IVariableDataPrototype>(m_arTypedPerInstanceMemorys.values()))
        {
            arTypedPerInstanceMemory.setSwcInternalBehaviorOfArTypedPerInstanceMemory(null);
            dbUnsetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
        }
        m_arTypedPerInstanceMemorys.clear();
        clearShortNameCache();
    }
    @Override
    public Map<String, ? extends IVariableDataPrototype> getArTypedPerInstanceMemorys()
        throws TresosDBException
    {
        dbLoadArTypedPerInstanceMemory(false);
        // The caller gets a read-only view, not a copy, so it reflects later changes to the map.
        return (Map<String, ? extends IVariableDataPrototype>)Collections.unmodifiableMap(m_arTypedPerInstanceMemorys);
    }
    @Override
    public boolean isArTypedPerInstanceMemoryOptional()
    {
        return true;
    }
    private void dbSetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory)
        throws TresosDBException
    {
        dbSetArTypedPerInstanceMemory(arTypedPerInstanceMemory, DB_SAVE_BOTH);
    }
    /**
     * Children whose reference column is known to point at this behavior in the database.
     */
    private HashSet<IVariableDataPrototype> m_dbIsSetArTypedPerInstanceMemorys = new HashSet<IVariableDataPrototype>(4);
    private void dbSetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // The child must be persistent before its id can be used in the update. With ref
                // 2, a persistent child is saved again as well.
                if (!(((IPersistentEntity)arTypedPerInstanceMemory).dbIsPersistent()))
                    ((IPersistentEntity)arTypedPerInstanceMemory).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity)arTypedPerInstanceMemory).dbSave(m_tresosDB, ref);
                // The set tracks children whose reference column already points at this behavior.
                // Only the first set for a child runs an update.
                if (!m_dbIsSetArTypedPerInstanceMemorys .contains(((IPersistentEntity)arTypedPerInstanceMemory)))
                {
                    long otherId = ((IPersistentEntity)arTypedPerInstanceMemory).dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetArTypedPerInstanceMemory");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetArTypedPerInstanceMemory",
                                accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID",
                                    null, new String[]{
                                        "SwcInternalBehavior_ArTypedPerInstanceMemory_ID",
                                    }));
                        }
                        // The first parameter is this behavior's id, written into the reference
                        // column. The second selects the child's row by ID.
                        query.setLong(1,m_dbId);
                        query.setLong(2,otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after the update runs. If the update fails,
                        // the child stays untracked and a later set tries again.
                        m_dbIsSetArTypedPerInstanceMemorys.add(arTypedPerInstanceMemory);
                    }
                    catch (SQLException e)
                    {
                        // SQL and database errors are queued instead of thrown, so the in-memory
                        // change made by the caller stays in place.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    private void dbUnsetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory)
    {
        // Only a child recorded as set gets its reference column cleared, and only when both sides
        // are persistent.
        if (dbIsPersistent() && ((IPersistentEntity)arTypedPerInstanceMemory).dbIsPersistent() && m_dbIsSetArTypedPerInstanceMemorys.contains(((IPersistentEntity)arTypedPerInstanceMemory)))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = ((IPersistentEntity)arTypedPerInstanceMemory).dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetArTypedPerInstanceMemory");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetArTypedPerInstanceMemory",
                            accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID",
                                null, new String[]{
                                    "SwcInternalBehavior_ArTypedPerInstanceMemory_ID",
                                }));
                    }
                    // The set statement is reused; binding NULL as the owner id detaches the
                    // child's row.
                    query.setNull(1,java.sql.Types.INTEGER);
                    query.setLong(2,otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The child is removed from the tracking set even when no update ran, so a later set
        // writes the reference again.
        m_dbIsSetArTypedPerInstanceMemorys.remove(((IPersistentEntity)arTypedPerInstanceMemory));
    }
    protected void dbLoadArTypedPerInstanceMemory( boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // When this relation is already marked loaded for the whole type, a non-recursive
                // call only makes sure the map exists. A recursive call drops the map and queries
                // again.
                if (cache.isLoaded(dbGetType(), 9))
                {
                    if (!recurse)
                    {
                        if (m_arTypedPerInstanceMemorys == null)
                            m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
                        return;
                    }
                    m_arTypedPerInstanceMemorys = null;
                }
                List<String> dbLoadAttributesArTypedPerInstanceMemory = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName",
                });
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadArTypedPerInstanceMemory");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadArTypedPerInstanceMemory",
                            accessor.createSelectRow("SWC2_AutosarDataPrototype","ID","AutosarDataPrototype_Type",
                                "SwcInternalBehavior_ArTypedPerInstanceMemory_ID", dbLoadAttributesArTypedPerInstanceMemory.toArray(new String[dbLoadAttributesArTypedPerInstanceMemory.size()])));
                    }
                    // One query returns the rows for every owner of this type, not just this one.
                    // Each row is paired with its owner id, so rows for other behaviors can be
                    // sorted into their maps in the same pass.
                    List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
                    VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB, query,dbLoadAttributesArTypedPerInstanceMemory, recurse, referencedIds);
                    boolean isDbClassLoadSwcInternalBehavior = false;
                    for (Pair<Long, IVariableDataPrototype> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        if (id == m_dbId)
                        {
                            if (m_arTypedPerInstanceMemorys == null)
                                m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
                            m_arTypedPerInstanceMemorys.put(((IVariableDataPrototype)entry.getLast()).getShortName(), entry.getLast());
                            // Loaded children already have their reference column set, so they are
                            // recorded to avoid a redundant update in
                            // dbSetArTypedPerInstanceMemory.
                            m_dbIsSetArTypedPerInstanceMemorys.add(entry.getLast());
                            continue;
                        }
                        ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                        // The owner may not be in the cache yet. All SwcInternalBehavior entities
                        // are then loaded, at most once per call, and the lookup is retried. A row
                        // whose owner is still not found is skipped.
                        if (other == null && !isDbClassLoadSwcInternalBehavior)
                        {
                            dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                            isDbClassLoadSwcInternalBehavior = true;
                            other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SwcInternalBehavior)
                        {
                            if (((SwcInternalBehavior)other).m_arTypedPerInstanceMemorys == null)
                                ((SwcInternalBehavior)other).m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
                            ((SwcInternalBehavior)other).m_arTypedPerInstanceMemorys.put(((IVariableDataPrototype)entry.getLast()).getShortName(), entry.getLast());
                            ((SwcInternalBehavior)other).m_dbIsSetArTypedPerInstanceMemorys.add(entry.getLast());
                        }
                    }
                    // Marking the relation loaded lets later calls on any instance of this type
                    // skip the query.
                    cache.setLoaded(dbGetType(), 9);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    // Failures are queued on the database, not thrown. The map is still created
                    // below, so callers never get a null map from this method.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Ensures the map is non-null in every path, including the non-persistent one and after a
        // failed load.
        synchronized (this)
        {
            if (m_arTypedPerInstanceMemorys == null)
                m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
        }
    }
    protected void dbSaveArTypedPerInstanceMemory( int ref)
        throws TresosDBException
    {
        // Every current child is written with the given ref. A behavior that is not persistent
        // leaves the map untouched.
        if (dbIsPersistent())
        {
            if (m_arTypedPerInstanceMemorys != null)
            {
                for (Object o : m_arTypedPerInstanceMemorys.values())
                    dbSetArTypedPerInstanceMemory((IVariableDataPrototype)o, ref);
            }
            else
                m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
        }
    }
    /**
     * Replaces all current events with the given ones. A null map only removes the existing
     * events.
     */
    protected void setEvents_(Map<String, IRTEEvent> events)
    {
        Map<String, ? extends IRTEEvent> entities = getEvents();
        if (entities != null)
            for (IRTEEvent entity : new ArrayList<IRTEEvent>(entities.values()))
                removeEvent(entity);
        if (events != null)
            for (IRTEEvent entity : events.values())
                addEvent(entity);
    }
    /**
     * Returns the live internal map, not a view or a copy, so changes through it bypass the add
     * and remove checks.
     */
    protected LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent> getEvents_()
    {
        dbLoadEvent(false);
        Object result = m_events;
		return (LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent>)result;
    }
    @Override
    public void addEvent( IRTEEvent event)
        throws TresosDBException
    {
        Assert.assertNotNull("event",event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());
        // The map is loaded first so the short-name check covers events that are stored in the
        // database.
        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName()))
        {
            // Adding the same event again does nothing. A different event with the same short name
            // fails with code 1.
            if (m_events.get(event.getShortName()) == event)
                return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_events.get(event.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, new StringBuilder().append("A child with the short name ").append(event.getShortName()).append(" already exists in ").append(iIdentifiableClassEntity.modelGetAsPath()).toString());
        }
        // Only the event's back-reference is set here; this method does not put anything into the
        // map itself.
        checkAddEvent(event);
        ((AbstractRTEEvent)event).nonRecursiveSetSwcInternalBehavior(this);
    }
    /**
     * No validation is done here. An event with the same short name is replaced.
     */
    public void nonRecursiveAddEvent( IRTEEvent event)
        throws TresosDBException
    {
        dbLoadEvent(false);
        m_events.put(event.getShortName(), event);
        dbSetEvent(event);
        clearShortNameCache();
    }
    /**
     * The same rules as checkAddArTypedPerInstanceMemory apply: null is ignored, roots and events
     * from another TresosDB are rejected, and short names are checked.
     */
    private void checkAddEvent( IRTEEvent event)
        throws TresosDBException
    {
        if (event == null) return;
        IClassEntity parent = ((IClassEntity)event).modelGetParent();
        if (event.dbGetTresosDB() != null &&
            parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if ((dbGetTresosDB() != null)              &&
            (event.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != event.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (event instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity)event);
    }
    @Override
    public void removeEvent( IRTEEvent event)
        throws TresosDBException
    {
        Assert.assertNotNull("event",event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());
        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName()))
        {
            m_events.remove(event.getShortName());
            // Unlike nonRecursiveRemoveEvent, this also clears the event's back-reference.
            event.setSwcInternalBehavior(null);
            dbUnsetEvent(event);
            clearShortNameCache();
        }
    }
    public void nonRecursiveRemoveEvent( IRTEEvent event)
        throws TresosDBException
    {
        Assert.assertNotNull("event",event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());
        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName()))
        {
            m_events.remove(event.getShortName());
            dbUnsetEvent(event);
            clearShortNameCache();
        }
    }
    @Deprecated
    @Internal
    public void renameEvent( IRTEEvent event, String newShortName)
        throws TresosDBException
    {
        Assert.assertNotNull("event",event);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadEvent(false);
        // The lookup is by identity; only the in-memory map is rebuilt, with the order kept.
        if (m_events.get(event.getShortName()) != event)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        if (m_events.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        LinkedHashMap<String, IRTEEvent> newEvents = new LinkedHashMap<String, IRTEEvent>(m_events.size());
        for (IRTEEvent child : m_events.values())
        {
            String shortname = child == event ? newShortName : child.getShortName();
            newEvents.put(shortname, child);
        }
        m_events = newEvents;
        clearShortNameCache();
    }
    protected void unsetAllEvent()
        throws TresosDBException
    {
        dbLoadEvent(false);
        if (m_events == null)
            return;
        // The loop runs over a copy, so the map may change during the loop without breaking the
        // iteration.
        for (IRTEEvent event : new ArrayList<IRTEEvent>(m_events.values()))
        {
            event.setSwcInternalBehavior(null);
            dbUnsetEvent(event);
        }
        m_events.clear();
        clearShortNameCache();
    }
    @Override
    public Map<String, ? extends IRTEEvent> getEvents()
        throws TresosDBException
    {
        dbLoadEvent(false);
        // A read-only view that reflects later changes to the map.
        return (Map<String, ? extends IRTEEvent>)Collections.unmodifiableMap(m_events);
    }
    @Override
    public boolean isEventOptional()
    {
        return true;
    }
    private void dbSetEvent(IRTEEvent event)
        throws TresosDBException
    {
        // Ref 3 is the same default used for data prototypes.
        dbSetEvent(event, DB_SAVE_BOTH);
    }
    private HashSet<IRTEEvent> m_dbIsSetEvents = new HashSet<IRTEEvent>(4);

  private void dbSetEvent(IRTEEvent event, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Database access and cache updates are serialised on the shared accessor.
      synchronized (accessor) {
        if (!event.dbIsPersistent()) {
          ((IPersistentEntity)event).dbSave(m_tresosDB, ref);
        } else {
          // A child that is already persistent is saved again only when ref is 2. Otherwise only
          // its link column is written below.
          if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)event).dbSave(m_tresosDB, ref);
          }
        }
        // The set holds children whose SwcInternalBehavior_Event_ID column already carries this
        // id, so repeated saves do not repeat the update. A failed update is queued rather than
        // thrown, and the child stays out of the set, so the next save tries again.
        if (!m_dbIsSetEvents.contains(event)) {
          long otherId = event.dbGetId();
          PreparedStatement query =
              accessor.getPreparedStatement("SwcInternalBehavior_dbSetEvent");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetEvent",
                  accessor.createUpdateRow("CMN2_AbstractEvent", "ID",
                      null, new String[] {"SwcInternalBehavior_Event_ID"}));
            }
            // Parameter 1 is the owner id written into the link column. Parameter 2 selects the
            // child row by its ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetEvents.add(event);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetEvent(IRTEEvent event) {
    if (dbIsPersistent() && event.dbIsPersistent() && m_dbIsSetEvents.contains(event)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = event.dbGetId();
        PreparedStatement query =
            accessor.getPreparedStatement("SwcInternalBehavior_dbSetEvent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetEvent",
                accessor.createUpdateRow("CMN2_AbstractEvent", "ID",
                    null, new String[] {"SwcInternalBehavior_Event_ID"}));
          }
          // 4 is java.sql.Types.INTEGER. Setting the link column to null detaches the child row
          // without deleting it.
          query.setNull(1, 4);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The event leaves the set even when no update was issued, for example before this entity is
    // persistent.
    m_dbIsSetEvents.remove(event);
  }

  @SuppressWarnings("unchecked")
  protected void dbLoadEvent(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The loaded flag for relation 10 is kept per entity type, not per instance. One query
        // reads the events of every SwcInternalBehavior row and hands each event to its owner.
        // Once the flag is set, any instance returns here with what it already received, or with
        // an empty map. With recurse the flag is ignored: this instance's map is dropped and the
        // whole relation is read again.
        if (cache.isLoaded(dbGetType(), 10)) {
          if (!recurse) {
            if (m_events == null) {
              m_events = new LinkedHashMap<>();
            }
            return;
          } else {
            m_events = null;
          }
        }
        List<String> dbLoadAttributesEvent = Arrays.asList(
            new String[] {"category", "uuid", "shortName", "period", "offset", "activation"});
        PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadEvent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadEvent",
                accessor.createSelectRow("CMN2_AbstractEvent", "ID",
                    "AbstractEvent_Type",
                    "SwcInternalBehavior_Event_ID",
                    dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()])));
          }
          List<Pair<Long, IRTEEvent>> referencedIds = (List<Pair<Long, IRTEEvent>>)new ArrayList<Pair<Long, IRTEEvent>>();
          AbstractRTEEvent.dbClassLoadIdentifiableAbstractRTEEvent(m_tresosDB,
              query, dbLoadAttributesEvent, recurse, referencedIds);
          boolean isDbClassLoadSwcInternalBehavior = false;
          for (Pair<Long, IRTEEvent> entry : referencedIds) {
            long id = ((Long)entry.getFirst()).longValue();
            if (id == m_dbId) {
              if (m_events == null) {
                m_events = new LinkedHashMap<>();
              }
              m_events.put(((IRTEEvent)entry.getLast()).getShortName(), entry.getLast());
              m_dbIsSetEvents.add(entry.getLast());
              continue;
            }
            // Rows owned by another behavior are stored on that owner. If the owner is not in the
            // cache, all behaviors are class-loaded at most once per call, guarded by the flag,
            // and the lookup is retried. Owners still missing after that are skipped.
            ISwcInternalBehavior other =
                (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSwcInternalBehavior) {
              dbClassLoadSwcInternalBehavior(m_tresosDB, false);
              isDbClassLoadSwcInternalBehavior = true;
              other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwcInternalBehavior) {
              if (((SwcInternalBehavior)other).m_events == null) {
                ((SwcInternalBehavior)other).m_events = new LinkedHashMap<>();
              }
              ((SwcInternalBehavior)other).m_events.put(((IRTEEvent)entry.getLast()).getShortName(), entry.getLast());
              ((SwcInternalBehavior)other).m_dbIsSetEvents.add(entry.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 10);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // This also runs when the entity is not persistent or when loading failed, so callers always
    // see a non-null map.
    synchronized (this) {
      if (m_events == null) {
        m_events = new LinkedHashMap<>();
      }
    }
  }

  protected void dbSaveEvent(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // Only events already in memory are linked. A null map is replaced by an empty one without
      // reading the database.
      if (m_events != null) {
        for (IRTEEvent o : m_events.values()) {
          dbSetEvent(o, ref);
        }
      } else {
        m_events = new LinkedHashMap<>();
      }
    }
  }

  protected void setPerInstanceParameters_(Map<String, IParameterDataPrototype> perInstanceParameters) {
    Map<String, ? extends IParameterDataPrototype> entities = getPerInstanceParameters();
    if (entities != null) {
      for (IParameterDataPrototype entity : new ArrayList<IParameterDataPrototype>(entities.values())) {
        removePerInstanceParameter(entity);
      }
    }
    // With a null argument, only the removal above takes place.
    if (perInstanceParameters != null) {
      for (IParameterDataPrototype entity : perInstanceParameters.values()) {
        addPerInstanceParameter(entity);
      }
    }
  }

  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, ParameterDataPrototype> getPerInstanceParameters_() {
    // This returns the live map, not a copy. The cast only changes the declared value type.
    dbLoadPerInstanceParameter(false);
    Object result = m_perInstanceParameters;
    return (LinkedHashMap<String, ParameterDataPrototype>)result;
  }

  @Override
  public void addPerInstanceParameter(IParameterDataPrototype perInstanceParameter)
      throws TresosDBException {
    Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
    Assert.assertNotEmpty("perInstanceParameter.getShortName()", perInstanceParameter.getShortName());
    dbLoadPerInstanceParameter(false);
    // Adding the same instance under its own short name does nothing. A different instance with
    // that name fails with code 1, naming the path of the existing child.
    if (m_perInstanceParameters.containsKey(perInstanceParameter.getShortName())) {
      if (m_perInstanceParameters.get(perInstanceParameter.getShortName()) == perInstanceParameter) {
        return;
      }
      IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity)m_perInstanceParameters.get(perInstanceParameter.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
          + perInstanceParameter.getShortName() + " already exists" + " in " + existingChild.modelGetAsPath());
    }
    // Validation runs before the back-reference is set. This method does not put the child into
    // m_perInstanceParameters itself.
    checkAddPerInstanceParameter(perInstanceParameter);
    ((ParameterDataPrototype)perInstanceParameter).nonRecursiveSetSwcInternalBehaviorOfPerInstanceParameter(this);
  }

  /**
   * There are no duplicate or ownership checks here. An entry with the same short name is
   * replaced, and the link is written with ref 3.
   */
  public void nonRecursiveAddPerInstanceParameter(IParameterDataPrototype perInstanceParameter)
      throws TresosDBException {
    dbLoadPerInstanceParameter(false);
    m_perInstanceParameters.put(perInstanceParameter.getShortName(), perInstanceParameter);
    dbSetPerInstanceParameter(perInstanceParameter);
    clearShortNameCache();
  }

  private void checkAddPerInstanceParameter(IParameterDataPrototype perInstanceParameter)
      throws TresosDBException {
    // A null child passes silently. The public callers assert non-null before getting here.
    if (perInstanceParameter == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)perInstanceParameter).modelGetParent();
    // A child attached to a TresosDB but without a parent counts as a root entity and is rejected.
    // A child without a TresosDB passes both database checks.
    if (perInstanceParameter.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && perInstanceParameter.dbGetTresosDB() != null
        && dbGetTresosDB() != perInstanceParameter.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
    if (perInstanceParameter instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)perInstanceParameter);
    }
  }

  @Override
  public void removePerInstanceParameter(IParameterDataPrototype perInstanceParameter)
      throws TresosDBException {
    Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
    Assert.assertNotEmpty("perInstanceParameter.getShortName()", perInstanceParameter.getShortName());
    dbLoadPerInstanceParameter(false);
    // The lookup is by short name only. A name that is not present is ignored.
    if (m_perInstanceParameters.containsKey(perInstanceParameter.getShortName())) {
      m_perInstanceParameters.remove(perInstanceParameter.getShortName());
      perInstanceParameter.setSwcInternalBehaviorOfPerInstanceParameter(null);
      dbUnsetPerInstanceParameter(perInstanceParameter);
      clearShortNameCache();
    }
  }

  /**
   * This does the same as removePerInstanceParameter but leaves the child's back-reference
   * untouched.
   */
  public void nonRecursiveRemovePerInstanceParameter(IParameterDataPrototype perInstanceParameter)
      throws TresosDBException {
    Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
    Assert.assertNotEmpty("perInstanceParameter.getShortName()", perInstanceParameter.getShortName());
    dbLoadPerInstanceParameter(false);
    if (m_perInstanceParameters.containsKey(perInstanceParameter.getShortName())) {
      m_perInstanceParameters.remove(perInstanceParameter.getShortName());
      dbUnsetPerInstanceParameter(perInstanceParameter);
      clearShortNameCache();
    }

  }

  @Deprecated
  @Internal
  public void renamePerInstanceParameter(IParameterDataPrototype perInstanceParameter, String newShortName)
      throws TresosDBException {
    Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadPerInstanceParameter(false);
    // The child must be stored under its current short name, otherwise the call fails with code 7.
    if (m_perInstanceParameters.get(perInstanceParameter.getShortName()) != perInstanceParameter) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    // Renaming a child to its current name also fails here, because that key already exists.
    if (m_perInstanceParameters.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
          "A child with this short name" + " already exists");
    }
    // The map is rebuilt rather than re-keyed so the child keeps its position. For example, keys
    // a, b, c with b renamed to x give a, x, c. Only the map key changes; neither the child's own
    // short name nor the database is written here.
    LinkedHashMap<String, IParameterDataPrototype> newPerInstanceParameters =
        new LinkedHashMap<String, IParameterDataPrototype>(m_perInstanceParameters.size());
    for (IParameterDataPrototype child : m_perInstanceParameters.values()) {
      String shortname = (child == perInstanceParameter) ? newShortName
          : child.getShortName();
      newPerInstanceParameters.put(shortname, child);
    }
    m_perInstanceParameters = newPerInstanceParameters;
    clearShortNameCache();
  }

  protected void unsetAllPerInstanceParameter() throws TresosDBException {
    dbLoadPerInstanceParameter(false);
    if (m_perInstanceParameters == null) {
      return;
    }
    // Each child loses its back-reference and its link column first, then the map is emptied in
    // one step.
    for (IParameterDataPrototype perInstanceParameter : new ArrayList<IParameterDataPrototype>(m_perInstanceParameters.values())) {
      perInstanceParameter.setSwcInternalBehaviorOfPerInstanceParameter(null);
      dbUnsetPerInstanceParameter(perInstanceParameter);
    }
    m_perInstanceParameters.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IParameterDataPrototype> getPerInstanceParameters()
      throws TresosDBException {
    dbLoadPerInstanceParameter(false);
    // This is a read-only view of the live map, so later adds and removes show through it.
    return Collections.unmodifiableMap(m_perInstanceParameters);
  }

  @Override
  public boolean isPerInstanceParameterOptional() {
    // Per-instance parameters may be absent, so an empty map is a valid state.
    return true;
  }

  private void dbSetPerInstanceParameter(IParameterDataPrototype perInstanceParameter)
      throws TresosDBException {
    // With ref 3, a child that is not yet persistent is saved, and a persistent one is not saved
    // again.
    dbSetPerInstanceParameter(perInstanceParameter, DB_SAVE_BOTH);
  }

  /**
   * Same role as m_dbIsSetEvents, for the SwcInternalBehavior_PerInstanceParameter_ID column.
   */
  private HashSet<IParameterDataPrototype> /* of PerInstanceParameter */ m_dbIsSetPerInstanceParameters = new HashSet<>(4);

  private void dbSetPerInstanceParameter(IParameterDataPrototype perInstanceParameter, int ref)
      throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!perInstanceParameter.dbIsPersistent()) {
          ((IPersistentEntity)perInstanceParameter).dbSave(m_tresosDB, ref);
        } else {
          if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)perInstanceParameter).dbSave(m_tresosDB, ref);
          }
        }
        if (!m_dbIsSetPerInstanceParameters.contains(perInstanceParameter)) {
          long otherId = perInstanceParameter.dbGetId();
          PreparedStatement query =
              accessor.getPreparedStatement("SwcInternalBehavior_dbSetPerInstanceParameter");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetPerInstanceParameter",
                  accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID",
                      null, new String[] {"SwcInternalBehavior_PerInstanceParameter_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetPerInstanceParameters.add(perInstanceParameter);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetPerInstanceParameter(IParameterDataPrototype perInstanceParameter) {
    if (dbIsPersistent() && perInstanceParameter.dbIsPersistent()
        && m_dbIsSetPerInstanceParameters.contains(perInstanceParameter)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = perInstanceParameter.dbGetId();
        PreparedStatement query =
            accessor.getPreparedStatement("SwcInternalBehavior_dbSetPerInstanceParameter");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetPerInstanceParameter",
                accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID",
                    null, new String[] {"SwcInternalBehavior_PerInstanceParameter_ID"}));
          }
          query.setNull(1, 4);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetPerInstanceParameters.remove(perInstanceParameter);
  }

  @SuppressWarnings("unchecked")
  protected void dbLoadPerInstanceParameter(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Same per-type loading scheme as dbLoadEvent, using relation flag 11 and the
        // SWC2_AutosarDataPrototype table.
        if (cache.isLoaded(dbGetType(), 11)) {
          if (!recurse) {
            if (m_perInstanceParameters == null) {
              m_perInstanceParameters = new LinkedHashMap<>();
            }
            return;
          } else {
            m_perInstanceParameters = null;
          }
        }
        List<String> dbLoadAttributesPerInstanceParameter = Arrays.asList(
            new String[] {"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadPerInstanceParameter");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadPerInstanceParameter",
                accessor.createSelectRow("SWC2_AutosarDataPrototype", "ID",
                    "AutosarDataPrototype_Type",
                    "SwcInternalBehavior_PerInstanceParameter_ID",
                    dbLoadAttributesPerInstanceParameter.toArray(new String[dbLoadAttributesPerInstanceParameter.size()])));
          }
          List<Pair<Long, IParameterDataPrototype>> referencedIds = (List<Pair<Long, IParameterDataPrototype>>)new ArrayList<Pair<Long, IParameterDataPrototype>>();
          ParameterDataPrototype.dbClassLoadIdentifiableParameterDataPrototype(m_tresosDB,
              query, dbLoadAttributesPerInstanceParameter, recurse, referencedIds);
          boolean isDbClassLoadSwcInternalBehavior = false;
          for (Pair<Long, IParameterDataPrototype> entry : referencedIds) {
            long id = ((Long)entry.getFirst()).longValue();
            if (id == m_dbId) {
              if (m_perInstanceParameters == null) {
                m_perInstanceParameters = new LinkedHashMap<>();
              }
              m_perInstanceParameters.put(((IParameterDataPrototype)entry.getLast()).getShortName(),
                  entry.getLast());
              m_dbIsSetPerInstanceParameters.add(entry.getLast());
              continue;
            }
            ISwcInternalBehavior other =
                (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSwcInternalBehavior) {
              dbClassLoadSwcInternalBehavior(m_tresosDB, false);
              isDbClassLoadSwcInternalBehavior = true;
              other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwcInternalBehavior) {
              if (((SwcInternalBehavior)other).m_perInstanceParameters == null) {
                ((SwcInternalBehavior)other).m_perInstanceParameters = new LinkedHashMap<>();
              }
              ((SwcInternalBehavior)other).m_perInstanceParameters.put(((IParameterDataPrototype)entry.getLast()).getShortName(), entry.getLast());
              ((SwcInternalBehavior)other).m_dbIsSetPerInstanceParameters.add(entry.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 11);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized (this) {
      if (m_perInstanceParameters == null) {
        m_perInstanceParameters = new LinkedHashMap<>();
      }
    }
  }

	protected void dbSavePerInstanceParameter(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// With no parameters loaded yet, nothing is saved and an empty map is installed
			// instead. Non-persistent entities are left alone.
			if (m_perInstanceParameters != null) {
				for (IParameterDataPrototype o : m_perInstanceParameters.values()) {
					dbSetPerInstanceParameter(o, ref);
				}
			} else {
				m_perInstanceParameters = new LinkedHashMap<>();
			}
		}
	}

	protected void setAtomicSwComponentType_(IAtomicSwComponentType atomicSwComponentType) {
		setAtomicSwComponentType(atomicSwComponentType);
	}

	/**
	 * Returns null when unset. The cast fails if the stored type is not an
	 * AbstractAtomicSwComponentType.
	 */
	protected AbstractAtomicSwComponentType getAtomicSwComponentType_() {
		dbLoadAtomicSwComponentType(false);
		return (AbstractAtomicSwComponentType) m_atomicSwComponentType;
	}

	@Override
	public void setAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) throws TresosDBException {
		dbLoadAtomicSwComponentType(false);
		// Skipping the same value avoids detaching and reattaching the current type.
		if (m_atomicSwComponentType == atomicSwComponentType)
			return;
		checkSetAtomicSwComponentType(atomicSwComponentType);
		nonRecursiveSetAtomicSwComponentType(atomicSwComponentType);
	}

	public void nonRecursiveSetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType)
			throws TresosDBException {
		dbLoadAtomicSwComponentType(false);
		if (m_atomicSwComponentType == atomicSwComponentType)
			return;
		// Order matters. The old type's back-reference is cleared first. Then the new type is
		// taken from whatever behavior owns it now, and only after that are both sides linked.
		IAtomicSwComponentType old = m_atomicSwComponentType;
		if (old instanceof AbstractAtomicSwComponentType)
			((AbstractAtomicSwComponentType) old).nonRecursiveSetInternalBehavior(null);
		if (atomicSwComponentType == null) {
			m_atomicSwComponentType = null;
			// Detaching from the component type deletes this behavior from storage and drops its
			// database binding.
			dbUnsetAtomicSwComponentType(old);
			dbSetTresosDB(null);
		}
		m_atomicSwComponentType = atomicSwComponentType;
		if (m_atomicSwComponentType != null) {
			if (m_atomicSwComponentType.getInternalBehavior() instanceof SwcInternalBehavior)
				((SwcInternalBehavior) m_atomicSwComponentType.getInternalBehavior())
						.nonRecursiveSetAtomicSwComponentType(null);
			if (m_atomicSwComponentType instanceof AbstractAtomicSwComponentType)
				((AbstractAtomicSwComponentType) m_atomicSwComponentType).nonRecursiveSetInternalBehavior(this);
			// The behavior takes on the database of its new component type.
			dbSetTresosDB(m_atomicSwComponentType.dbGetTresosDB());
			dbSetAtomicSwComponentType(m_atomicSwComponentType);
		}
	}

	private void checkSetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) throws TresosDBException {
		if (atomicSwComponentType == null)
			return;
		// An entity that is in a database but has no model parent is a root and can never be given
		// a parent. Setting null always passes these checks.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && atomicSwComponentType.dbGetTresosDB() != null
				&& dbGetTresosDB() != atomicSwComponentType.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllAtomicSwComponentType() throws TresosDBException {
		setAtomicSwComponentType(null);
	}

	@Override
	public IAtomicSwComponentType getAtomicSwComponentType() throws TresosDBException {
		dbLoadAtomicSwComponentType(false);
		return m_atomicSwComponentType;
	}

	@Override
	public IAtomicSwComponentType getValidAtomicSwComponentType() throws TresosDBException {
		// Unlike getAtomicSwComponentType, this throws instead of returning null.
		if (!isAtomicSwComponentTypeValid())
			throw newInvalidQueryException("AtomicSwComponentType");
		return getAtomicSwComponentType();
	}

	@Override
	public boolean isAtomicSwComponentTypeValid() throws TresosDBException {
		dbLoadAtomicSwComponentType(false);
		return (m_atomicSwComponentType != null);
	}

	@Override
	public boolean isAtomicSwComponentTypeOptional() {
		return true;
	}

	private void dbSetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) throws TresosDBException {
		// Ref 3 is the default used by setters; save paths pass their own value.
		dbSetAtomicSwComponentType(atomicSwComponentType, DB_SAVE_BOTH);
	}

	private void dbSetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, int ref)
			throws TresosDBException {
	}

	private void dbUnsetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) {
		dbDelete();
	}

	protected void dbLoadAtomicSwComponentType(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 12 marks this relation as loaded for the whole entity type, not just this
				// instance. One query fills the reference for every cached behavior. Passing
				// recurse=true skips the flag and queries again.
				if (!recurse && cache.isLoaded(dbGetType(), 12))
					return;
				// These column names are selected along with the IDs and passed to the loader. The
				// statement is built once and then reused under its key.
				List<String> dbLoadAttributesAtomicSwComponentType = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadAtomicSwComponentType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadAtomicSwComponentType",
								accessor.createSelectIdsFromJoin(
										"SWC2_SwComponentType", "ID",
										"SwComponentType_Type", "CMN2_InternalBehavior", "ID",
										"SwcInternalBehavior_AtomicSwComponentType_ID",
										dbLoadAttributesAtomicSwComponentType.toArray(
												new String[dbLoadAttributesAtomicSwComponentType.size()])));
					}
					List<Pair<Long, IAtomicSwComponentType>> referencedIds = new ArrayList<>();
					AbstractAtomicSwComponentType.dbClassLoadAbstractAtomicSwComponentType(m_tresosDB, query,
							dbLoadAttributesAtomicSwComponentType, recurse, referencedIds);
					// Cleared before the results are handed out, so if no row refers to this
					// behavior the reference ends up null instead of keeping a stale value.
					m_atomicSwComponentType = null;
					boolean isDbClassLoadSwcInternalBehavior = false;
					for (Pair<Long, IAtomicSwComponentType> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
						// load the behaviors once if a referenced one is not cached yet
						if (other == null && !isDbClassLoadSwcInternalBehavior) {
							dbClassLoadSwcInternalBehavior(m_tresosDB, false);
							isDbClassLoadSwcInternalBehavior = true;
							other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SwcInternalBehavior)
							((SwcInternalBehavior) other).m_atomicSwComponentType = referencedId.getLast();
					}
					cache.setLoaded(dbGetType(), 12);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveAtomicSwComponentType(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_atomicSwComponentType != null)
			dbSetAtomicSwComponentType(m_atomicSwComponentType, ref);
	}

	/**
	 * Replaces the whole set: every current implementation is removed, then each given one is
	 * added. A null argument only clears.
	 */
	protected void setImplementations_(Set<ISwcImplementation> implementations) {
		Set<? extends ISwcImplementation> entities = getImplementations();
		if (entities != null) {
			for (ISwcImplementation entity : new ArrayList<ISwcImplementation>(entities)) {
				removeImplementation(entity);
			}
		}
		if (implementations != null) {
			for (ISwcImplementation entity : implementations) {
				addImplementation(entity);
			}
		}
	}

	/**
	 * Returns the internal set itself, not a copy. The raw cast assumes every element is a
	 * SwcImplementation.
	 */
	protected LinkedHashSet<SwcImplementation> getImplementations_() {
		dbLoadImplementation(false);
		checkImplementation();
		Object result = m_implementations;
		return ((LinkedHashSet) result);
	}

	@Override
	public void addImplementation(ISwcImplementation implementation) throws TresosDBException {
		Assert.assertNotNull("implementation", implementation);
		dbLoadImplementation(false);
		// Duplicates are ignored; the check runs only for new entries.
		if (m_implementations.contains(implementation))
			return;
		checkAddImplementation(implementation);
		m_implementations.add(implementation);
		// Keeps the implementation's back-reference pointing at this behavior.
		implementation.setBehavior(this);
		dbSetImplementation(implementation);
	}

	private void checkAddImplementation(ISwcImplementation implementation) throws TresosDBException {
		if (dbGetTresosDB() != null && implementation.dbGetTresosDB() != null
				&& dbGetTresosDB() != implementation.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeImplementation(ISwcImplementation implementation) throws TresosDBException {
		Assert.assertNotNull("implementation", implementation);
		dbLoadImplementation(false);
		if (!m_implementations.contains(implementation))
			return;
		m_implementations.remove(implementation);
		implementation.setBehavior(null);
		dbUnsetImplementation(implementation);
	}

	protected void unsetAllImplementation() throws TresosDBException {
		dbLoadImplementation(false);
		if (m_implementations == null)
			return;
		// A fresh set is installed before the back-references are cleared. That way a
		// removeImplementation call during setBehavior(null) finds nothing to remove. The loop
		// iterates a copy.
		Set<? extends ISwcImplementation> implementations = m_implementations;
		m_implementations = new LinkedHashSet<ISwcImplementation>();
		for (ISwcImplementation implementation : new ArrayList<ISwcImplementation>(implementations)) {
			implementation.setBehavior(null);
		}
		dbUnsetImplementation(implementations);
	}

	@Override
	public Set<? extends ISwcImplementation> getImplementations() throws TresosDBException {
		dbLoadImplementation(false);
		checkImplementation();
		return Collections.unmodifiableSet(m_implementations);
	}

	private void checkImplementation() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<ISwcImplementation> dangling = null;
			// While this behavior is persistent, implementations that are no longer persistent are
			// dropped and their back-reference cleared. They are collected first so the set is not
			// modified during iteration.
			for (ISwcImplementation implementation : m_implementations) {
				if (!implementation.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<ISwcImplementation>();
					}
					dangling.add(implementation);
				}
			}
			if (dangling != null) {
				m_implementations.removeAll(dangling);
				for (ISwcImplementation implementation : dangling) {
					implementation.setBehavior(null);
					dbUnsetImplementation(implementation);
				}
			}
		}
	}

	@Override
	public boolean isImplementationOptional() {
		return true;
	}

	private void dbSetImplementation(ISwcImplementation implementation) throws TresosDBException {
		dbSetImplementation(implementation, DB_SAVE_BOTH);
	}

	private void dbSetImplementation(ISwcImplementation implementation, int ref) throws TresosDBException {
	}

	private void dbUnsetImplementation(ISwcImplementation implementation) {
	}

	private void dbUnsetImplementation(Set<? extends ISwcImplementation> implementations) {
	}

	protected void dbLoadImplementation(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 13)) {
					if (!recurse) {
						if (m_implementations == null)
							m_implementations = new LinkedHashSet<ISwcImplementation>();
						return;
					}
					// On a forced reload only this instance's set is dropped. Other behaviors'
					// sets are reused, and the loop below adds into them.
					m_implementations = null;
				}
				List<String> dbLoadAttributesImplementation = Arrays.asList("programmingLanguage", "vendorId",
						"usedCodeGenerator", "swVersion", "category", "uuid", "shortName", "requiredRTEVendor");
				PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadImplementation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadImplementation",
								accessor.createSelectIdsFromJoin(
										"CMN2_Implementation", "ID", "Implementation_Type",
										"REF2_SwcInternalBehavior_implementation", "ID",
										"SwcInternalBehavior_Implementation_ID",
										dbLoadAttributesImplementation.toArray(
												new String[dbLoadAttributesImplementation.size()])));
					}
					List<Pair<Long, ISwcImplementation>> referencedIds = new ArrayList<>();
					SwcImplementation.dbClassLoadSwcImplementation(m_tresosDB, query,
							dbLoadAttributesImplementation, recurse, referencedIds);
					boolean isDbClassLoadSwcInternalBehavior = false;
					for (Pair<Long, ISwcImplementation> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
						// load the behaviors once if a referenced one is not cached yet
						if (other == null && !isDbClassLoadSwcInternalBehavior) {
							dbClassLoadSwcInternalBehavior(m_tresosDB, false);
							isDbClassLoadSwcInternalBehavior = true;
							other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						// Sets are created lazily per behavior, since a behavior is only reached
						// here when some implementation refers to it.
						if (other instanceof SwcInternalBehavior) {
							if (((SwcInternalBehavior) other).m_implementations == null)
								((SwcInternalBehavior) other).m_implementations = new LinkedHashSet<ISwcImplementation>();
							((SwcInternalBehavior) other).m_implementations.add(referencedId.getLast());
						}
					}
					if (m_implementations == null)
						m_implementations = new LinkedHashSet<ISwcImplementation>();
					cache.setLoaded(dbGetType(), 13);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even when the entity is not persistent or the load failed, so callers can always
		// use m_implementations without a null check after this call.
		synchronized (this) {
			if (m_implementations == null)
				m_implementations = new LinkedHashSet<ISwcImplementation>();
		}
	}

	protected void dbSaveImplementation(int ref) throws TresosDBException {
		// Only a missing set is replaced, so elements that were already loaded are not
		// overwritten.
		if (dbIsPersistent() && m_implementations == null) {
			// do not overwrite loaded elements
			m_implementations = new LinkedHashSet<ISwcImplementation>();
		}
	}

	/**
	 * Same replace-all behavior as setImplementations_. A null argument only clears.
	 */
	protected void setIncludedModeDeclarationGroupSets_(Set<IIncludedModeDeclarationGroupSet> includedModeDeclarationGroupSets) {
		Set<? extends IIncludedModeDeclarationGroupSet> entities = getIncludedModeDeclarationGroupSets();
		if (entities != null) {
			for (IIncludedModeDeclarationGroupSet entity : new ArrayList<IIncludedModeDeclarationGroupSet>(entities)) {
				removeIncludedModeDeclarationGroupSet(entity);
			}
		}
		if (includedModeDeclarationGroupSets != null) {
			for (IIncludedModeDeclarationGroupSet entity : includedModeDeclarationGroupSets) {
				addIncludedModeDeclarationGroupSet(entity);
			}
		}
	}

	/**
	 * Returns the internal set after loading, with the same raw-cast assumption as
	 * getImplementations_.
	 */
	protected LinkedHashSet<IncludedModeDeclarationGroupSet> getIncludedModeDeclarationGroupSets_() {
		dbLoadIncludedModeDeclarationGroupSet(false);
		Object result = m_includedModeDeclarationGroupSets;
		return ((LinkedHashSet) result);
	}

	@Override
	public void addIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
			throws TresosDBException {
		Assert.assertNotNull("includedModeDeclarationGroupSet", includedModeDeclarationGroupSet);
		dbLoadIncludedModeDeclarationGroupSet(false);
		// This method never adds to the set itself. Within this class, members are added only by
		// nonRecursiveAddIncludedModeDeclarationGroupSet, so membership is left to the child's
		// nonRecursiveSetSwcInternalBehavior. The cast requires the concrete
		// IncludedModeDeclarationGroupSet class.
		if (m_includedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
			return;
		checkAddIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
		((IncludedModeDeclarationGroupSet) includedModeDeclarationGroupSet)
				.nonRecursiveSetSwcInternalBehavior(this);
	}

	/**
	 * No null or membership check here; a duplicate leaves the set unchanged but is still passed
	 * to dbSetIncludedModeDeclarationGroupSet.
	 */
	public void nonRecursiveAddIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
			throws TresosDBException {
		dbLoadIncludedModeDeclarationGroupSet(false);
		m_includedModeDeclarationGroupSets.add(includedModeDeclarationGroupSet);
		dbSetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
		// Children with short names changed, so cached short-name lookups are discarded.
		clearShortNameCache();
	}

	private void checkAddIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
			throws TresosDBException {
		if (includedModeDeclarationGroupSet == null)
			return;
		// An entity already in a database without a parent is a root and cannot become a child.
		// The short-name check only applies to identifiable children.
		IClassEntity parent = ((IClassEntity) includedModeDeclarationGroupSet).modelGetParent();
		if (includedModeDeclarationGroupSet.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && includedModeDeclarationGroupSet.dbGetTresosDB() != null
				&& dbGetTresosDB() != includedModeDeclarationGroupSet.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		if (includedModeDeclarationGroupSet instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) includedModeDeclarationGroupSet);
	}

	@Override
	public void removeIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
			throws TresosDBException {
		Assert.assertNotNull("includedModeDeclarationGroupSet", includedModeDeclarationGroupSet);
		dbLoadIncludedModeDeclarationGroupSet(false);
		if (m_includedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet)) {
			// Removed from the set before the child is told, so a call back into
			// nonRecursiveRemoveIncludedModeDeclarationGroupSet finds nothing and does nothing.
			m_includedModeDeclarationGroupSets.remove(includedModeDeclarationGroupSet);
			includedModeDeclarationGroupSet.setSwcInternalBehavior(null);
			dbUnsetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeIncludedModeDeclarationGroupSet but leaves the child's back-reference
	 * untouched.
	 */
	public void nonRecursiveRemoveIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
			throws TresosDBException {
		Assert.assertNotNull("includedModeDeclarationGroupSet", includedModeDeclarationGroupSet);
		dbLoadIncludedModeDeclarationGroupSet(false);
		if (m_includedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet)) {
			m_includedModeDeclarationGroupSets.remove(includedModeDeclarationGroupSet);
			dbUnsetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
			clearShortNameCache();
		}
	}

   protected void unsetAllIncludedModeDeclarationGroupSet() throws TresosDBException
   {
      dbLoadIncludedModeDeclarationGroupSet(false);
      if (m_includedModeDeclarationGroupSets == null) return;
      // Loops over a snapshot so the set may change while children are unlinked.
      for (IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet : new ArrayList<IIncludedModeDeclarationGroupSet>(m_includedModeDeclarationGroupSets))
      {
         includedModeDeclarationGroupSet.setSwcInternalBehavior(null);
         dbUnsetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
      }
      // The set is emptied only after every child was unlinked, in memory and in the database.
      m_includedModeDeclarationGroupSets.clear();
      clearShortNameCache();
   }

   @Override
   public Set<? extends IIncludedModeDeclarationGroupSet> getIncludedModeDeclarationGroupSets() throws TresosDBException
   {
      dbLoadIncludedModeDeclarationGroupSet(false);
      // A read-only live view; later changes to this behavior show through it.
      return Collections.unmodifiableSet(m_includedModeDeclarationGroupSets);
   }

   @Override
   public boolean isIncludedModeDeclarationGroupSetOptional()
   {
      return true;
   }

   private void dbSetIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
   {
      dbSetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet, DB_SAVE_BOTH);
   }

   private HashSet<IIncludedModeDeclarationGroupSet> m_dbIsSetIncludedModeDeclarationGroupSets = new HashSet<IIncludedModeDeclarationGroupSet>(4);
   private void dbSetIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // The child is saved first so it has an id for the foreign key update. A persistent
            // child is saved again only when ref is 2.
            if (!includedModeDeclarationGroupSet.dbIsPersistent())
               ((IPersistentEntity)includedModeDeclarationGroupSet).dbSave(m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity)includedModeDeclarationGroupSet).dbSave(m_tresosDB, ref);
            // Records which links have already been written, so repeated saves issue no further
            // updates. An entry is added only after the update succeeds, so a failed write is
            // tried again on the next save.
            if (!m_dbIsSetIncludedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
            {
               long otherId = includedModeDeclarationGroupSet.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetIncludedModeDeclarationGroupSet");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetIncludedModeDeclarationGroupSet", accessor.createUpdateRow("SWC2_IncludedModeDeclarationGroupSet", "ID", null, new String[] { "IncludedModeDeclarationGroupSet_SwcInternalBehavior_ID" }));
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetIncludedModeDeclarationGroupSets.add(includedModeDeclarationGroupSet);
               }
               catch (SQLException e)
               {
                  // Database failures are queued on the TresosDB instead of thrown, so the caller
                  // carries on with the in-memory state already changed.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
   {
      if (dbIsPersistent())
      {
         if (includedModeDeclarationGroupSet.dbIsPersistent() && m_dbIsSetIncludedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               long otherId = includedModeDeclarationGroupSet.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetIncludedModeDeclarationGroupSet");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetIncludedModeDeclarationGroupSet", accessor.createUpdateRow("SWC2_IncludedModeDeclarationGroupSet", "ID", null, new String[] { "IncludedModeDeclarationGroupSet_SwcInternalBehavior_ID" }));
                  // Clears the owner column. 4 is the JDBC type code for INTEGER. This reuses the
                  // statement prepared for setting the link; only the bound value differs.
                  query.setNull(1, 4);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      // Tracking is dropped even when nothing was written, for example when an entity is not
      // persistent or the update failed. A later set therefore writes the link again.
      m_dbIsSetIncludedModeDeclarationGroupSets.remove(includedModeDeclarationGroupSet);
   }

   protected void dbLoadIncludedModeDeclarationGroupSet(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Once the cache marks this type as loaded, a non-recursive call returns without a
            // query. A recursive call drops this instance's set and reloads it from the database.
            if (cache.isLoaded(dbGetType(), 14))
            {
               if (!recurse)
               {
                  // Already loaded for the whole type, so an empty set just means this behavior
                  // has no rows.
                  if (m_includedModeDeclarationGroupSets == null)
                     m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
                  return;
               }
               m_includedModeDeclarationGroupSets = null;
            }
            List<String> dbLoadAttributesIncludedModeDeclarationGroupSet = Arrays.asList(new String[] { "prefix" });
            PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadIncludedModeDeclarationGroupSet");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadIncludedModeDeclarationGroupSet", accessor.createSelectRow("SWC2_IncludedModeDeclarationGroupSet", "ID", null, "IncludedModeDeclarationGroupSet_SwcInternalBehavior_ID", dbLoadAttributesIncludedModeDeclarationGroupSet.toArray(new String[dbLoadAttributesIncludedModeDeclarationGroupSet.size()])));
               List<Pair<Long, IIncludedModeDeclarationGroupSet>> referencedIds = new ArrayList<Pair<Long, IIncludedModeDeclarationGroupSet>>();
               // This one query loads the group-set rows for every SwcInternalBehavior, not only
               // this one. The loop below hands each row to its owner by id, and then the whole
               // type is marked as loaded.
               IncludedModeDeclarationGroupSet.dbClassLoadIncludedModeDeclarationGroupSet(m_tresosDB, query, dbLoadAttributesIncludedModeDeclarationGroupSet, recurse, referencedIds);
               boolean isDbClassLoadSwcInternalBehavior = false;
               for (Pair<Long, IIncludedModeDeclarationGroupSet> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  ISwcInternalBehavior other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                  // Missing owners are class-loaded at most once per call. A row whose owner is
                  // still not in the cache after that fails the instanceof test below and is
                  // dropped.
                  if (other == null && !isDbClassLoadSwcInternalBehavior)
                  {
                     dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                     isDbClassLoadSwcInternalBehavior = true;
                     other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SwcInternalBehavior)
                  {
                     if (((SwcInternalBehavior)other).m_includedModeDeclarationGroupSets == null) ((SwcInternalBehavior)other).m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
                     ((SwcInternalBehavior)other).m_includedModeDeclarationGroupSets.add(referencedId.getLast());
                     ((SwcInternalBehavior)other).m_dbIsSetIncludedModeDeclarationGroupSets.add(referencedId.getLast());
                  }
               }
               cache.setLoaded(dbGetType(), 14);
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs on every path, including a non-persistent entity or a failed load, so callers can
      // rely on a non-null set afterwards.
      synchronized (this) 
      {
         if (m_includedModeDeclarationGroupSets == null) m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
      } 
   }

   protected void dbSaveIncludedModeDeclarationGroupSet(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         // When the set was never loaded, nothing is written; an empty set is installed instead.
         if (m_includedModeDeclarationGroupSets != null)
         {
            for (IIncludedModeDeclarationGroupSet o : m_includedModeDeclarationGroupSets)
               dbSetIncludedModeDeclarationGroupSet(o, ref);
         }
         else
         {
            // Persistent but never loaded: start from an empty set without writing anything.
            m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
         }
      }
   }

   protected void setVariationPointProxys_(Map<String, IVariationPointProxy> variationPointProxys)
   {
      // Passing null only removes the current proxies.
      Map<String, ? extends IVariationPointProxy> entities = getVariationPointProxys();
      if (entities != null)
      {
         // copy first: removing modifies the map behind the view
         for (IVariationPointProxy entity : new ArrayList<IVariationPointProxy>(entities.values()))
            removeVariationPointProxy(entity);
      }
      // Each proxy goes through the checks and duplicate handling of addVariationPointProxy.
      if (variationPointProxys != null)
      {
         for (IVariationPointProxy entity : variationPointProxys.values())
            addVariationPointProxy(entity);
      }
   }

   protected LinkedHashMap<String, VariationPointProxy> getVariationPointProxys_()
   {
      dbLoadVariationPointProxy(false);
      // The cast goes through Object to change the declared value type. The caller receives the
      // live field itself, not a copy, so any change made through it bypasses the database
      // updates.
      @SuppressWarnings({ "unchecked", "rawtypes" })
      final Object result = m_variationPointProxys;
      return (LinkedHashMap<String, VariationPointProxy>)result;    
   }

   @Override
   public void addVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException
   {
      Assert.assertNotNull("variationPointProxy", variationPointProxy);
      Assert.assertNotEmpty("variationPointProxy.getShortName()", variationPointProxy.getShortName());

      dbLoadVariationPointProxy(false);
      // Short names are unique keys. Adding the same instance again does nothing; a different
      // child with that name raises error 1 and names the existing child's path.
      if (m_variationPointProxys.containsKey(variationPointProxy.getShortName()))
      {
         if (m_variationPointProxys.get(variationPointProxy.getShortName()) == variationPointProxy)
            return;
         IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_variationPointProxys.get(variationPointProxy.getShortName());
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + variationPointProxy.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
      // No map entry is made here. The link is completed through the proxy's
      // nonRecursiveSetSwcInternalBehavior.
      checkAddVariationPointProxy(variationPointProxy);
      ((VariationPointProxy)variationPointProxy).nonRecursiveSetSwcInternalBehavior(this);
   }

   /**
    * Performs no argument or duplicate checks. An existing entry under the same short name is
    * replaced.
    */
   public void nonRecursiveAddVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException
   {
      dbLoadVariationPointProxy(false);
      m_variationPointProxys.put(variationPointProxy.getShortName(), variationPointProxy);
      dbSetVariationPointProxy(variationPointProxy);
      clearShortNameCache();
   }

   private void checkAddVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException
   {
      // A null argument passes without error.
      if (variationPointProxy == null) return;
      IClassEntity parent = ((IClassEntity)variationPointProxy).modelGetParent();
      // A proxy that belongs to a database but has no parent counts as a root and cannot become a
      // child.
      if (variationPointProxy.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      // The cross-database check applies only when both sides belong to a database.
      if (dbGetTresosDB() != null && variationPointProxy.dbGetTresosDB() != null && dbGetTresosDB() != variationPointProxy.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      if (variationPointProxy instanceof IIdentifiableClassEntity)
         checkAddNewShortNameChild((IIdentifiableClassEntity)variationPointProxy);
   }

   @Override
   public void removeVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException
   {
      Assert.assertNotNull("variationPointProxy", variationPointProxy);
      Assert.assertNotEmpty("variationPointProxy.getShortName()", variationPointProxy.getShortName());

      dbLoadVariationPointProxy(false);
      // Lookup is by short name. An unknown name is ignored without error.
      if (m_variationPointProxys.containsKey(variationPointProxy.getShortName()))
      {
         m_variationPointProxys.remove(variationPointProxy.getShortName());
         variationPointProxy.setSwcInternalBehavior(null);
         dbUnsetVariationPointProxy(variationPointProxy);
         clearShortNameCache();
      }
   }

   /**
    * Unlike removeVariationPointProxy, this leaves the proxy's back reference to this behavior
    * untouched.
    */
   public void nonRecursiveRemoveVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException
   {
      Assert.assertNotNull("variationPointProxy", variationPointProxy);
      Assert.assertNotEmpty("variationPointProxy.getShortName()", variationPointProxy.getShortName());
      dbLoadVariationPointProxy(false);
      if (m_variationPointProxys.containsKey(variationPointProxy.getShortName()))
      {
         m_variationPointProxys.remove(variationPointProxy.getShortName());
         dbUnsetVariationPointProxy(variationPointProxy);
         clearShortNameCache();
      }
   }

   @Deprecated
   @Internal
   public void renameVariationPointProxy(IVariationPointProxy variationPointProxy, String newShortName) throws TresosDBException
   {
      Assert.assertNotNull("variationPointProxy", variationPointProxy);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadVariationPointProxy(false);
      // The child must be stored under its current short name as this exact instance, otherwise
      // error 7 is raised.
      if (m_variationPointProxys.get(variationPointProxy.getShortName()) != variationPointProxy)
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      if (m_variationPointProxys.containsKey(newShortName))
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      // The map is rebuilt to keep insertion order while changing one key. For example, {a, b, c}
      // with b renamed to x becomes {a, x, c}. Only the map key changes here; nothing is written
      // to the database.
      LinkedHashMap<String, IVariationPointProxy> newVariationPointProxys = new LinkedHashMap<String, IVariationPointProxy>(m_variationPointProxys.size());
      for (IVariationPointProxy child : m_variationPointProxys.values())
      {
         String shortname = child == variationPointProxy ? newShortName : child.getShortName();
         newVariationPointProxys.put(shortname, child);
      }
      m_variationPointProxys = newVariationPointProxys;
      clearShortNameCache();
   }

   protected void unsetAllVariationPointProxy() throws TresosDBException
   {
      dbLoadVariationPointProxy(false);
      if (m_variationPointProxys == null) return;
      // Loops over a snapshot so the map may change while children are unlinked.
      for (IVariationPointProxy variationPointProxy : new ArrayList<IVariationPointProxy>(m_variationPointProxys.values()))
      {
         variationPointProxy.setSwcInternalBehavior(null);
         dbUnsetVariationPointProxy(variationPointProxy);
      }
      m_variationPointProxys.clear();
      clearShortNameCache();
   }

   @Override
   public Map<String, ? extends IVariationPointProxy> getVariationPointProxys() throws TresosDBException
   {
      dbLoadVariationPointProxy(false);
      // A read-only live view, never null after the load.
      return Collections.unmodifiableMap(m_variationPointProxys);
   }

   @Override
   public boolean isVariationPointProxyOptional()
   {
      return true;
   }

   private void dbSetVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException
   {
      dbSetVariationPointProxy(variationPointProxy, DB_SAVE_BOTH);
   }

   private HashSet<IVariationPointProxy> m_dbIsSetVariationPointProxys = new HashSet<IVariationPointProxy>(4);
   private void dbSetVariationPointProxy(IVariationPointProxy variationPointProxy, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // The child is saved first so it has an id for the foreign key update. A persistent
            // child is saved again only when ref is 2.
            if (!variationPointProxy.dbIsPersistent())
               ((IPersistentEntity)variationPointProxy).dbSave(m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity)variationPointProxy).dbSave(m_tresosDB, ref);
            if (!m_dbIsSetVariationPointProxys.contains(variationPointProxy))
            {
               long otherId = variationPointProxy.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetVariationPointProxy");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetVariationPointProxy", accessor.createUpdateRow("SWC2_VariationPointProxy", "ID", null, new String[] { "SwcInternalBehavior_VariationPointProxy_ID" }));
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetVariationPointProxys.add(variationPointProxy);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetVariationPointProxy(IVariationPointProxy variationPointProxy)
   {
      if (dbIsPersistent())
      {
         if (variationPointProxy.dbIsPersistent() && m_dbIsSetVariationPointProxys.contains(variationPointProxy))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               long otherId = variationPointProxy.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetVariationPointProxy");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetVariationPointProxy", accessor.createUpdateRow("SWC2_VariationPointProxy", "ID", null, new String[] { "SwcInternalBehavior_VariationPointProxy_ID" }));
                  // Clears the owner column with a JDBC INTEGER null, using the same statement as
                  // the set operation.
                  query.setNull(1, 4);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      // Tracking is dropped even when no update ran, so a later set writes the link again.
      m_dbIsSetVariationPointProxys.remove(variationPointProxy);
   }

   

   
   protected void dbLoadVariationPointProxy(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // The flag is per type, not per instance. One run of the query fills the relation for
            // every behavior in the cache, so after that a plain call only needs a non-null map.
            if (cache.isLoaded(dbGetType(), 15))
            {
               if (!recurse)
               {
                  if (m_variationPointProxys == null)
                  {
                     m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
                  }
                  return;
               }
               else
               {
                  // With recurse, this instance's map is discarded and the query runs again. Other
                  // behaviors' maps are added to, not cleared.
                  m_variationPointProxys = null;
               }
            }
            List<String> dbLoadAttributesVariationPointProxy = Arrays.asList(new String[]{
               "category",
               "uuid",
               "shortName"
            });
            String statementName = "SwcInternalBehavior_dbLoadVariationPointProxy";
            PreparedStatement query = accessor.getPreparedStatement(statementName);
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement(statementName, accessor.createSelectRow(
                     "SWC2_VariationPointProxy",
                     "ID",
                     null,
                     "SwcInternalBehavior_VariationPointProxy_ID",
                     dbLoadAttributesVariationPointProxy.toArray(
                        new String[dbLoadAttributesVariationPointProxy.size()])));
               }
               // Pairs of owner ID and loaded proxy. The owner ID comes from the
               // SwcInternalBehavior_VariationPointProxy_ID column.
               List<Pair<Long, IVariationPointProxy>> referencedIds = new ArrayList<Pair<Long, IVariationPointProxy>>();
               VariationPointProxy.dbClassLoadIdentifiableVariationPointProxy(
                  m_tresosDB,
                  query,
                  dbLoadAttributesVariationPointProxy,
                  recurse,
                  referencedIds);
               boolean isDbClassLoadSwcInternalBehavior = false;
               for (Pair<Long, IVariationPointProxy> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  if (id == m_dbId)
                  {
                     // referenced variationPointProxy is set at this
                     if (m_variationPointProxys == null)
                     {
                        m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
                     }
                     // A second proxy with the same short name replaces the first in the map.
                     m_variationPointProxys.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetVariationPointProxys.add(entry.getLast());
                  }
                  else
                  {
                     // referenced variationPointProxy is set at another
                     ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                     // Runs at most once per call, even if several owners are missing from the
                     // cache.
                     if (other == null && !isDbClassLoadSwcInternalBehavior)
                     {
                        // load all behaviors once so that the owner can be found in the cache
                        dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                        isDbClassLoadSwcInternalBehavior = true;
                        other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                     }
                     // Also false when the owner is still null, so rows whose owner cannot be
                     // found are dropped.
                     if (other instanceof SwcInternalBehavior)
                     {
                        if (((SwcInternalBehavior) other).m_variationPointProxys == null)
                        {
                           ((SwcInternalBehavior) other).m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
                        }
                        ((SwcInternalBehavior) other).m_variationPointProxys.put(entry.getLast().getShortName(), entry.getLast());
                        ((SwcInternalBehavior) other).m_dbIsSetVariationPointProxys.add(entry.getLast());
                     }
                  }
               }
               // Set only when loading finished. On a TresosDBException the error is queued rather
               // than thrown and the flag stays unset, so the next call tries again.
               cache.setLoaded(dbGetType(), 15);
               // avoid stale short name caches
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Guarantees a non-null map for transient behaviors and after a failed load. Callers
      // dereference it without checking.
      synchronized (this)
      {
         if (m_variationPointProxys == null)
         {
            m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
         }
      }
   }

   /**
    * A null map means nothing was ever loaded or added, so there is nothing to write. It becomes
    * an empty map instead.
    */
   protected void dbSaveVariationPointProxy(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_variationPointProxys != null)
         {
            Collection<IVariationPointProxy> variationPointProxys = m_variationPointProxys.values();
            for (Iterator<IVariationPointProxy> i = variationPointProxys.iterator(); i.hasNext();)
            {
               IVariationPointProxy o = i.next();
               dbSetVariationPointProxy(o, ref);
            }
         }
         else
         {
            m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
         }
      }
   }

   /**
    * Replaces the whole set: every current policy is removed first, then each given one is added.
    * A null argument leaves the set empty.
    */
   @SuppressWarnings("unchecked")
   protected void setExclusiveAreaPolicys_(Set<ISwcExclusiveAreaPolicy> exclusiveAreaPolicys)
   {
      Set<? extends ISwcExclusiveAreaPolicy> entities = getExclusiveAreaPolicys();
      if (entities != null)
      {
         for (Iterator<? extends ISwcExclusiveAreaPolicy> i = new ArrayList<ISwcExclusiveAreaPolicy>(entities).iterator(); i.hasNext();)
         {
            removeExclusiveAreaPolicy(i.next());
         }
      }
      if (exclusiveAreaPolicys != null)
      {
         for (Iterator<ISwcExclusiveAreaPolicy> i = exclusiveAreaPolicys.iterator(); i.hasNext();)
         {
            addExclusiveAreaPolicy(i.next());
         }
      }
   }
   
   protected LinkedHashSet<SwcExclusiveAreaPolicy> getExclusiveAreaPolicys_()
   {
      dbLoadExclusiveAreaPolicy(false);
      Object result = m_exclusiveAreaPolicys;
      // The live set is returned, not a copy, so changes through it bypass the database updates
      // done by add and remove.
      return (LinkedHashSet<SwcExclusiveAreaPolicy>) result;
   }

   @Override
   public void addExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException
   {
      Assert.assertNotNull("exclusiveAreaPolicy", exclusiveAreaPolicy);

      dbLoadExclusiveAreaPolicy(false);
      // Adding a policy that is already present is a no-op and skips the checks.
      if (m_exclusiveAreaPolicys.contains(exclusiveAreaPolicy))
      {
         return;
      }
      // This method does not put the policy into m_exclusiveAreaPolicys itself.
      // nonRecursiveAddExclusiveAreaPolicy is the method that does. The cast fails with
      // ClassCastException for other implementations of the interface.
      checkAddExclusiveAreaPolicy(exclusiveAreaPolicy);
      ((SwcExclusiveAreaPolicy) exclusiveAreaPolicy).nonRecursiveSetSwcInternalBehavior(this);
   }

   /**
    * No validity checks and no back-reference update. Adding a duplicate leaves the set unchanged,
    * and the database write is skipped for policies already marked as set.
    */
   public void nonRecursiveAddExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException
   {
      dbLoadExclusiveAreaPolicy(false);
      m_exclusiveAreaPolicys.add(exclusiveAreaPolicy);
      dbSetExclusiveAreaPolicy(exclusiveAreaPolicy);
      // avoid stale short name caches
      clearShortNameCache();
   }

   /**
    * @param exclusiveAreaPolicy the exclusiveAreaPolicy to be added to the set after checks for validity
    * <table border=1>
    * <caption>Checks</caption>
    * <tr><th>case</th><th>result</th></tr>
    * <tr><td>exclusiveAreaPolicy == null</td><td>return</td></tr>
    * <tr><td>exclusiveAreaPolicy is persistent and has no parent</td>
    *     <td>throw</td></tr>
    * <tr><td>exclusiveAreaPolicy is persistent in another TresosDB</td>
    *     <td>throw</td></tr>
    * </table>
    * @throws TresosDBException
    */
   private void checkAddExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException
   {
      // Unreachable from the public add, which asserts non-null first.
      if (exclusiveAreaPolicy == null)
      {
         return;
      }
      IClassEntity parent = ((IClassEntity) exclusiveAreaPolicy).modelGetParent();
      // A persistent entity without a parent is a root.
      if (exclusiveAreaPolicy.dbGetTresosDB() != null && parent == null)
      {
         // a persistent root entity cannot become a child
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                                 "Cannot add root entity as child");
      }
      // Only checked when both sides are persistent. A transient policy can join any database.
      if (dbGetTresosDB() != null && 
          exclusiveAreaPolicy.dbGetTresosDB() != null &&
          dbGetTresosDB() != exclusiveAreaPolicy.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                                 "Cannot add reference to entity in another TresosDB");
      }
      // check defined shortName uniqueness
      if (exclusiveAreaPolicy instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity) exclusiveAreaPolicy);
      }
   }
   
   @Override
   public void removeExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException
   {
      Assert.assertNotNull("exclusiveAreaPolicy", exclusiveAreaPolicy);

      dbLoadExclusiveAreaPolicy(false);
      // The policy leaves the set before its back-reference is cleared, so any call back into this
      // method finds it gone and stops.
      if (m_exclusiveAreaPolicys.contains(exclusiveAreaPolicy))
      {
         m_exclusiveAreaPolicys.remove(exclusiveAreaPolicy);
         exclusiveAreaPolicy.setSwcInternalBehavior(null);
         dbUnsetExclusiveAreaPolicy(exclusiveAreaPolicy);
         // avoid stale short name caches
         clearShortNameCache();
      }
   }

   /**
    * Unlike removeExclusiveAreaPolicy, the policy's back-reference is left untouched.
    */
   public void nonRecursiveRemoveExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException
   {
      Assert.assertNotNull("exclusiveAreaPolicy", exclusiveAreaPolicy);

      dbLoadExclusiveAreaPolicy(false);
      if (m_exclusiveAreaPolicys.contains(exclusiveAreaPolicy))
      {
         m_exclusiveAreaPolicys.remove(exclusiveAreaPolicy);
         dbUnsetExclusiveAreaPolicy(exclusiveAreaPolicy);
         // avoid stale short name caches
         clearShortNameCache();
      }
   }

   protected void unsetAllExclusiveAreaPolicy() throws TresosDBException
   {
      dbLoadExclusiveAreaPolicy(false);
      if (m_exclusiveAreaPolicys == null)
      {
         return;
      }
      // Iterates a copy so that changes to the set during the loop cannot disturb iteration.
      for (ISwcExclusiveAreaPolicy exclusiveAreaPolicy : new ArrayList<ISwcExclusiveAreaPolicy>(m_exclusiveAreaPolicys))
      {
         exclusiveAreaPolicy.setSwcInternalBehavior(null);
         dbUnsetExclusiveAreaPolicy(exclusiveAreaPolicy);
      }
      m_exclusiveAreaPolicys.clear();
      // avoid stale short name caches
      clearShortNameCache();
   }

   @Override
   public Set<? extends ISwcExclusiveAreaPolicy> getExclusiveAreaPolicys() throws TresosDBException
   {
      dbLoadExclusiveAreaPolicy(false);
      // A read-only view of the live set. Later adds and removes show through it.
      return Collections.unmodifiableSet(m_exclusiveAreaPolicys);
   }

   @Override
   public boolean isExclusiveAreaPolicyOptional()
   {
      return true;
   }

   private void dbSetExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException
   {
      // Uses ref 3. With ref 2 an already persistent policy is saved again.
      dbSetExclusiveAreaPolicy(exclusiveAreaPolicy, DB_SAVE_BOTH);
   }
   
   private HashSet<ISwcExclusiveAreaPolicy> m_dbIsSetExclusiveAreaPolicys = new HashSet<ISwcExclusiveAreaPolicy>(4);

   private void dbSetExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // A transient policy is saved first so that it has a database ID for the foreign key
            // update.
            if (!exclusiveAreaPolicy.dbIsPersistent())
            {
               ((IPersistentEntity) exclusiveAreaPolicy).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity) exclusiveAreaPolicy).dbSave(m_tresosDB, ref);
            }
            // Skips the update when the row already points here. The policy is marked only after
            // the update succeeds, so a failed update is retried on a later save.
            if (!m_dbIsSetExclusiveAreaPolicys.contains(exclusiveAreaPolicy))
            {
               long otherId = exclusiveAreaPolicy.dbGetId();
               String statementName = "SwcInternalBehavior_dbSetExclusiveAreaPolicy";
               PreparedStatement query = accessor.getPreparedStatement(statementName);
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement(statementName, accessor.createUpdateRow(
                        "SWC2_SwcExclusiveAreaPolicy",
                        "ID",
                        null,
                        new String[]{
                           "SwcExclusiveAreaPolicy_SwcInternalBehavior_ID",                     
                        }));
                  }
                  // Parameter 1 is the new foreign key value and parameter 2 is the row's ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetExclusiveAreaPolicys.add(exclusiveAreaPolicy);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy)
   {
      if (    dbIsPersistent() 
           && exclusiveAreaPolicy.dbIsPersistent() 
           // only unset if set previously
           && m_dbIsSetExclusiveAreaPolicys.contains(exclusiveAreaPolicy))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            long otherId = exclusiveAreaPolicy.dbGetId();
            // Reuses the set statement under the same name. Only the value bound to parameter 1
            // differs.
            String statementName = "SwcInternalBehavior_dbSetExclusiveAreaPolicy";
            PreparedStatement query = accessor.getPreparedStatement(statementName);
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement(statementName, accessor.createUpdateRow(
                     "SWC2_SwcExclusiveAreaPolicy",
                     "ID",
                     null,
                     new String[]{
                        "SwcExclusiveAreaPolicy_SwcInternalBehavior_ID",                     
                     }));
               }
               // 4 is java.sql.Types.INTEGER. Writing null detaches the row from this behavior.
               query.setNull(1, 4);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Tracking is dropped even when no update ran or the update failed.
      m_dbIsSetExclusiveAreaPolicys.remove(exclusiveAreaPolicy);
   }
   
   protected void dbLoadExclusiveAreaPolicy(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Same per-type loading scheme as the variation point proxies, under flag 16.
            if (cache.isLoaded(dbGetType(), 16))
            {
               if (!recurse)
               {
                  if (m_exclusiveAreaPolicys == null)
                  {
                     m_exclusiveAreaPolicys = new LinkedHashSet<ISwcExclusiveAreaPolicy>();
                  }
                  return;
               }
               else
               {
                  m_exclusiveAreaPolicys = null;
               }
            }
            List<String> dbLoadAttributesExclusiveAreaPolicy = Arrays.asList(new String[]{
               "apiPrinciple"
            });
            String statementName = "SwcInternalBehavior_dbLoadExclusiveAreaPolicy";
            PreparedStatement query = accessor.getPreparedStatement(statementName);
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement(statementName, accessor.createSelectRow(
                     "SWC2_SwcExclusiveAreaPolicy",
                     "ID",
                     null,
                     "SwcExclusiveAreaPolicy_SwcInternalBehavior_ID",
                     dbLoadAttributesExclusiveAreaPolicy.toArray(
                        new String[dbLoadAttributesExclusiveAreaPolicy.size()])));
               }
               List<Pair<Long, ISwcExclusiveAreaPolicy>> referencedIds = new ArrayList<Pair<Long, ISwcExclusiveAreaPolicy>>();
               SwcExclusiveAreaPolicy.dbClassLoadSwcExclusiveAreaPolicy(
                  m_tresosDB,
                  query,
                  dbLoadAttributesExclusiveAreaPolicy,
                  recurse,
                  referencedIds);
               boolean isDbClassLoadSwcInternalBehavior = false;
               for (Pair<Long, ISwcExclusiveAreaPolicy> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  // Unlike the proxy loader, rows owned by this behavior are also routed through
                  // the cache lookup rather than handled directly.
                  ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadSwcInternalBehavior)
                  {
                     // load all behaviors once so that the owner can be found in the cache
                     dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                     isDbClassLoadSwcInternalBehavior = true;
                     other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SwcInternalBehavior)
                  {
                     if (((SwcInternalBehavior) other).m_exclusiveAreaPolicys == null)
                     {
                        ((SwcInternalBehavior) other).m_exclusiveAreaPolicys = new LinkedHashSet<ISwcExclusiveAreaPolicy>();
                     }
                     ((SwcInternalBehavior) other).m_exclusiveAreaPolicys.add(entry.getLast());
                     ((SwcInternalBehavior) other).m_dbIsSetExclusiveAreaPolicys.add(entry.getLast());
                  }
               }
               // Set only after every row has been distributed to its owner. Errors leave it unset
               // for a retry.
               cache.setLoaded(dbGetType(), 16);
               // avoid stale short name caches
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized (this)
      {
         if (m_exclusiveAreaPolicys == null)
         {
            m_exclusiveAreaPolicys = new LinkedHashSet<ISwcExclusiveAreaPolicy>();
         }
      }
   }

   /**
    * Same rule as dbSaveVariationPointProxy. A null set is replaced by an empty one and nothing is
    * written.
    */
   protected void dbSaveExclusiveAreaPolicy(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
      if (m_exclusiveAreaPolicys != null)
      {
         Set<ISwcExclusiveAreaPolicy> exclusiveAreaPolicys = m_exclusiveAreaPolicys;
         for (Iterator<ISwcExclusiveAreaPolicy> i = exclusiveAreaPolicys.iterator(); i.hasNext();)
         {
            ISwcExclusiveAreaPolicy o = i.next();
            dbSetExclusiveAreaPolicy(o, ref);
         }
      }
      else
      {
         m_exclusiveAreaPolicys = new LinkedHashSet<ISwcExclusiveAreaPolicy>();
      }
      }
   }
   
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         IAtomicSwComponentType.class
      });
   }
   
   @Override
   public IClassEntity modelGetParent()
   {
      // Only the owning atomic component type counts as parent. Null means this behavior is a
      // root.
      IClassEntity parent = (IClassEntity) getAtomicSwComponentType();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }
   
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance()
   {
      return new SwcInternalBehavior();
   }

    
    /**
     * Returns the group name under which this behavior holds the given entity, or null if it holds
     * it in none of them. Checks run in order and the first match wins. That order only matters
     * for the shared types, because membership is tested by map contents and not by type alone.
     * IVariableDataPrototype can be staticMemory, explicitInterRunnableVariable,
     * implicitInterRunnableVariable or arTypedPerInstanceMemory. IParameterDataPrototype can be
     * constantMemory, sharedParameter or perInstanceParameter.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Tested before the other IVariableDataPrototype groups. An entity held in both
        // staticMemory and a later variable group is reported as staticMemory.
        if (entity instanceof IVariableDataPrototype && getStaticMemorys().values().contains(entity)) {
            return "staticMemory";
        }
        // Parent is compared by reference, so an exclusive area whose parent is another behavior
        // yields no name here, even if it is equal by value.
        if (entity instanceof IExclusiveArea && entity.modelGetParent() == this) {
            return "exclusiveArea";
        }
        // First of the IParameterDataPrototype groups. A parameter also held as sharedParameter or
        // perInstanceParameter is reported as constantMemory.
        if (entity instanceof IParameterDataPrototype && getConstantMemorys().values().contains(entity)) {
            return "constantMemory";
        }
        if (entity instanceof IExclusiveAreaNestingOrder && entity.modelGetParent() == this) {
            return "exclusiveAreaNestingOrder";
        }
        // For variable prototypes the parent check cannot tell the groups apart, so each group's
        // own map is searched instead.
        if (entity instanceof IVariableDataPrototype && getExplicitInterRunnableVariables().values().contains(entity)) {
            return "explicitInterRunnableVariable";
        }
        if (entity instanceof IPortAPIOption && entity.modelGetParent() == this) {
            return "portAPIOption";
        }
        if (entity instanceof IInstantiationDataDefProps && entity.modelGetParent() == this) {
            return "instantiationDataDefProps";
        }
        if (entity instanceof IRunnableEntity && entity.modelGetParent() == this) {
            return "runnable";
        }
        if (entity instanceof IVariableDataPrototype && getImplicitInterRunnableVariables().values().contains(entity)) {
            return "implicitInterRunnableVariable";
        }
        if (entity instanceof IPerInstanceMemory && entity.modelGetParent() == this) {
            return "perInstanceMemory";
        }
        if (entity instanceof IParameterDataPrototype && getSharedParameters().values().contains(entity)) {
            return "sharedParameter";
        }
        if (entity instanceof IIncludedDataTypeSet && entity.modelGetParent() == this) {
            return "includedDataTypeSet";
        }
        if (entity instanceof ISwcServiceDependency && entity.modelGetParent() == this) {
            return "serviceDependency";
        }
        if (entity instanceof IVariableDataPrototype && getArTypedPerInstanceMemorys().values().contains(entity)) {
            return "arTypedPerInstanceMemory";
        }
        if (entity instanceof IRTEEvent && entity.modelGetParent() == this) {
            return "event";
        }
        if (entity instanceof IParameterDataPrototype && getPerInstanceParameters().values().contains(entity)) {
            return "perInstanceParameter";
        }
        if (entity instanceof IIncludedModeDeclarationGroupSet && entity.modelGetParent() == this) {
            return "includedModeDeclarationGroupSet";
        }
        if (entity instanceof IVariationPointProxy && entity.modelGetParent() == this) {
            return "variationPointProxy";
        }
        if (entity instanceof ISwcExclusiveAreaPolicy && entity.modelGetParent() == this) {
            return "exclusiveAreaPolicy";
        }
        // Reached for null, for entities of other types, and for entities of a listed type that
        // this behavior does not hold.
        return null;
    }
    
    /**
     * Always true. Which names are valid is enforced by modelAddChild, not here.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    // Built lazily on first use and shared by all instances.
    private static List<String> s_modelChildNames = null;
    
    /**
     * Every instance shares one list built on first call. Two threads racing here may each build a
     * list, but both hold the same names in the same order, so either assignment gives the same
     * result.
     */
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            // The order follows modelGetChilds and modelGetName. Callers that pair names with
            // child groups by position rely on that.
            List<String> modelChildNames = Arrays.asList(new String[] {
                    "staticMemory",
                    "exclusiveArea",
                    "constantMemory",
                    "exclusiveAreaNestingOrder",
                    "explicitInterRunnableVariable",
                    "portAPIOption",
                    "instantiationDataDefProps",
                    "runnable",
                    "implicitInterRunnableVariable",
                    "perInstanceMemory",
                    "sharedParameter",
                    "includedDataTypeSet",
                    "serviceDependency",
                    "arTypedPerInstanceMemory",
                    "event",
                    "perInstanceParameter",
                    "includedModeDeclarationGroupSet",
                    "variationPointProxy",
                    "exclusiveAreaPolicy"
            });
            // Arrays.asList already refuses add and remove. Wrapping it also blocks set, so no
            // caller can change the shared list for every instance.
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * Returns all children in a new list, grouped in the order of modelGetChildNames. Within a
     * group, the order is whatever the underlying collection iterates. The list holds references
     * only, so adding to it or removing from it leaves the model unchanged. An empty behavior
     * gives an empty list, never null.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();
        results.addAll(getStaticMemorys_().values());
        results.addAll(getExclusiveAreas_().values());
        results.addAll(getConstantMemorys_().values());
        results.addAll(getExclusiveAreaNestingOrders_().values());
        results.addAll(getExplicitInterRunnableVariables_().values());
        // Port API options, instantiation props, included type sets, included mode group sets and
        // exclusive area policies come back as collections, so they are added directly. The other
        // groups are maps, and only their values are taken.
        results.addAll(getPortAPIOptions_());
        results.addAll(getInstantiationDataDefPropss_());
        results.addAll(getRunnables_().values());
        results.addAll(getImplicitInterRunnableVariables_().values());
        results.addAll(getPerInstanceMemorys_().values());
        results.addAll(getSharedParameters_().values());
        results.addAll(getIncludedDataTypeSets_());
        results.addAll(getServiceDependencys_().values());
        results.addAll(getArTypedPerInstanceMemorys_().values());
        results.addAll(getEvents_().values());
        results.addAll(getPerInstanceParameters_().values());
        results.addAll(getIncludedModeDeclarationGroupSets_());
        results.addAll(getVariationPointProxys_().values());
        results.addAll(getExclusiveAreaPolicys_());
        return results;
    }
    
    /**
     * Returns the children of one named group in a new list, empty if that group has none. A null
     * name makes the switch on a String throw NullPointerException before any case is tried.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case "staticMemory":
                results.addAll(getStaticMemorys_().values());
                break;
            case "exclusiveArea":
                results.addAll(getExclusiveAreas_().values());
                break;
            case "constantMemory":
                results.addAll(getConstantMemorys_().values());
                break;
            case "exclusiveAreaNestingOrder":
                results.addAll(getExclusiveAreaNestingOrders_().values());
                break;
            case "explicitInterRunnableVariable":
                results.addAll(getExplicitInterRunnableVariables_().values());
                break;
            case "portAPIOption":
                results.addAll(getPortAPIOptions_());
                break;
            case "instantiationDataDefProps":
                results.addAll(getInstantiationDataDefPropss_());
                break;
            case "runnable":
                results.addAll(getRunnables_().values());
                break;
            case "implicitInterRunnableVariable":
                results.addAll(getImplicitInterRunnableVariables_().values());
                break;
            case "perInstanceMemory":
                results.addAll(getPerInstanceMemorys_().values());
                break;
            case "sharedParameter":
                results.addAll(getSharedParameters_().values());
                break;
            case "includedDataTypeSet":
                results.addAll(getIncludedDataTypeSets_());
                break;
            case "serviceDependency":
                results.addAll(getServiceDependencys_().values());
                break;
            case "arTypedPerInstanceMemory":
                results.addAll(getArTypedPerInstanceMemorys_().values());
                break;
            case "event":
                results.addAll(getEvents_().values());
                break;
            case "perInstanceParameter":
                results.addAll(getPerInstanceParameters_().values());
                break;
            case "includedModeDeclarationGroupSet":
                results.addAll(getIncludedModeDeclarationGroupSets_());
                break;
            case "variationPointProxy":
                results.addAll(getVariationPointProxys_().values());
                break;
            case "exclusiveAreaPolicy":
                results.addAll(getExclusiveAreaPolicys_());
                break;
            // Names are case-sensitive and must match an entry of modelGetChildNames exactly.
            // Anything else fails with error code 2.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }
    
    /**
     * Adds the child to the group chosen by name. The type is checked before anything is stored,
     * so a mismatch leaves the behavior unchanged. A null child fails every instanceof test and is
     * rejected with the "not derived" message, not passed on. A null name throws
     * NullPointerException from the switch.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "staticMemory":
                // Four groups take IVariableDataPrototype. The name alone decides which one
                // receives the child, and modelGetName later reports it by that membership.
                if (child instanceof IVariableDataPrototype) {
                    addStaticMemory((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "exclusiveArea":
                if (child instanceof IExclusiveArea) {
                    addExclusiveArea((IExclusiveArea) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                break;
            case "constantMemory":
                // Three groups take IParameterDataPrototype, so the name is what tells
                // constantMemory, sharedParameter and perInstanceParameter apart.
                if (child instanceof IParameterDataPrototype) {
                    addConstantMemory((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;
            case "exclusiveAreaNestingOrder":
                if (child instanceof IExclusiveAreaNestingOrder) {
                    addExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
                }
                break;
            case "explicitInterRunnableVariable":
                if (child instanceof IVariableDataPrototype) {
                    addExplicitInterRunnableVariable((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "portAPIOption":
                if (child instanceof IPortAPIOption) {
                    addPortAPIOption((IPortAPIOption) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortAPIOption.class.getSimpleName());
                }
                break;
            case "instantiationDataDefProps":
                if (child instanceof IInstantiationDataDefProps) {
                    addInstantiationDataDefProps((IInstantiationDataDefProps) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInstantiationDataDefProps.class.getSimpleName());
                }
                break;
            case "runnable":
                if (child instanceof IRunnableEntity) {
                    addRunnable((IRunnableEntity) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntity.class.getSimpleName());
                }
                break;
            case "implicitInterRunnableVariable":
                if (child instanceof IVariableDataPrototype) {
                    addImplicitInterRunnableVariable((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "perInstanceMemory":
                if (child instanceof IPerInstanceMemory) {
                    addPerInstanceMemory((IPerInstanceMemory) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPerInstanceMemory.class.getSimpleName());
                }
                break;
            case "sharedParameter":
                if (child instanceof IParameterDataPrototype) {
                    addSharedParameter((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;
            case "includedDataTypeSet":
                if (child instanceof IIncludedDataTypeSet) {
                    addIncludedDataTypeSet((IIncludedDataTypeSet) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIncludedDataTypeSet.class.getSimpleName());
                }
                break;
            case "serviceDependency":
                if (child instanceof ISwcServiceDependency) {
                    addServiceDependency((ISwcServiceDependency) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcServiceDependency.class.getSimpleName());
                }
                break;
            case "arTypedPerInstanceMemory":
                if (child instanceof IVariableDataPrototype) {
                    addArTypedPerInstanceMemory((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "event":
                if (child instanceof IRTEEvent) {
                    addEvent((IRTEEvent) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRTEEvent.class.getSimpleName());
                }
                break;
            case "perInstanceParameter":
                if (child instanceof IParameterDataPrototype) {
                    addPerInstanceParameter((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;
            case "includedModeDeclarationGroupSet":
                if (child instanceof IIncludedModeDeclarationGroupSet) {
                    addIncludedModeDeclarationGroupSet((IIncludedModeDeclarationGroupSet) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIncludedModeDeclarationGroupSet.class.getSimpleName());
                }
                break;
            case "variationPointProxy":
                if (child instanceof IVariationPointProxy) {
                    addVariationPointProxy((IVariationPointProxy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariationPointProxy.class.getSimpleName());
                }
                break;
            case "exclusiveAreaPolicy":
                if (child instanceof ISwcExclusiveAreaPolicy) {
                    addExclusiveAreaPolicy((ISwcExclusiveAreaPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcExclusiveAreaPolicy.class.getSimpleName());
                }
                break;
            // Same error code and message as the lookup, so callers can handle unknown names in
            // one place.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Mirror of modelAddChild. It has the same name set and the same type check per group, and the
     * same null handling. A type mismatch throws before any removal, so nothing is changed. What
     * happens when the child is of the right type but not in the group is left to the group's own
     * remove method.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "staticMemory":
                // A variable prototype must be removed under the name it was added with. Its type
                // fits all four variable groups, so a wrong name can still pass this check.
                if (child instanceof IVariableDataPrototype) {
                    removeStaticMemory((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "exclusiveArea":
                if (child instanceof IExclusiveArea) {
                    removeExclusiveArea((IExclusiveArea) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                break;
            case "constantMemory":
                if (child instanceof IParameterDataPrototype) {
                    removeConstantMemory((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;
            case "exclusiveAreaNestingOrder":
                if (child instanceof IExclusiveAreaNestingOrder) {
                    removeExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
                }
                break;
            case "explicitInterRunnableVariable":
                if (child instanceof IVariableDataPrototype) {
                    removeExplicitInterRunnableVariable((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "portAPIOption":
                if (child instanceof IPortAPIOption) {
                    removePortAPIOption((IPortAPIOption) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortAPIOption.class.getSimpleName());
                }
                break;
            case "instantiationDataDefProps":
                if (child instanceof IInstantiationDataDefProps) {
                    removeInstantiationDataDefProps((IInstantiationDataDefProps) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInstantiationDataDefProps.class.getSimpleName());
                }
                break;
            case "runnable":
                if (child instanceof IRunnableEntity) {
                    removeRunnable((IRunnableEntity) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntity.class.getSimpleName());
                }
                break;
            case "implicitInterRunnableVariable":
                if (child instanceof IVariableDataPrototype) {
                    removeImplicitInterRunnableVariable((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "perInstanceMemory":
                if (child instanceof IPerInstanceMemory) {
                    removePerInstanceMemory((IPerInstanceMemory) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPerInstanceMemory.class.getSimpleName());
                }
                break;
            case "sharedParameter":
                if (child instanceof IParameterDataPrototype) {
                    removeSharedParameter((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;
            case "includedDataTypeSet":
                if (child instanceof IIncludedDataTypeSet) {
                    removeIncludedDataTypeSet((IIncludedDataTypeSet) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIncludedDataTypeSet.class.getSimpleName());
                }
                break;
            case "serviceDependency":
                if (child instanceof ISwcServiceDependency) {
                    removeServiceDependency((ISwcServiceDependency) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcServiceDependency.class.getSimpleName());
                }
                break;
            case "arTypedPerInstanceMemory":
                if (child instanceof IVariableDataPrototype) {
                    removeArTypedPerInstanceMemory((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "event":
                if (child instanceof IRTEEvent) {
                    removeEvent((IRTEEvent) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRTEEvent.class.getSimpleName());
                }
                break;
            case "perInstanceParameter":
                if (child instanceof IParameterDataPrototype) {
                    removePerInstanceParameter((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;
            case "includedModeDeclarationGroupSet":
                if (child instanceof IIncludedModeDeclarationGroupSet) {
                    removeIncludedModeDeclarationGroupSet((IIncludedModeDeclarationGroupSet) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIncludedModeDeclarationGroupSet.class.getSimpleName());
                }
                break;
            case "variationPointProxy":
                if (child instanceof IVariationPointProxy) {
                    removeVariationPointProxy((IVariationPointProxy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariationPointProxy.class.getSimpleName());
                }
                break;
            case "exclusiveAreaPolicy":
                if (child instanceof ISwcExclusiveAreaPolicy) {
                    removeExclusiveAreaPolicy((ISwcExclusiveAreaPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcExclusiveAreaPolicy.class.getSimpleName());
                }
                break;
            // Unknown or misspelled names fail here, as they do when adding, instead of being
            // ignored.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    

    /**
     * Every child kind of this entity is multi-valued, so this returns false for each known name.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "staticMemory": return false;
            case "exclusiveArea": return false;
            case "constantMemory": return false;
            case "exclusiveAreaNestingOrder": return false;
            case "explicitInterRunnableVariable": return false;
            case "portAPIOption": return false;
            case "instantiationDataDefProps": return false;
            case "runnable": return false;
            case "implicitInterRunnableVariable": return false;
            case "perInstanceMemory": return false;
            case "sharedParameter": return false;
            case "includedDataTypeSet": return false;
            case "serviceDependency": return false;
            case "arTypedPerInstanceMemory": return false;
            case "event": return false;
            case "perInstanceParameter": return false;
            case "includedModeDeclarationGroupSet": return false;
            case "variationPointProxy": return false;
            case "exclusiveAreaPolicy": return false;
        }
        // An unknown child name is an error, not a false answer.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Every child kind here may be split, so this returns true for each known name.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "staticMemory": return true;
            case "exclusiveArea": return true;
            case "constantMemory": return true;
            case "exclusiveAreaNestingOrder": return true;
            case "explicitInterRunnableVariable": return true;
            case "portAPIOption": return true;
            case "instantiationDataDefProps": return true;
            case "runnable": return true;
            case "implicitInterRunnableVariable": return true;
            case "perInstanceMemory": return true;
            case "sharedParameter": return true;
            case "includedDataTypeSet": return true;
            case "serviceDependency": return true;
            case "arTypedPerInstanceMemory": return true;
            case "event": return true;
            case "perInstanceParameter": return true;
            case "includedModeDeclarationGroupSet": return true;
            case "variationPointProxy": return true;
            case "exclusiveAreaPolicy": return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * No child kind keeps an order, so this returns false for each known name.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "staticMemory": return false;
            case "exclusiveArea": return false;
            case "constantMemory": return false;
            case "exclusiveAreaNestingOrder": return false;
            case "explicitInterRunnableVariable": return false;
            case "portAPIOption": return false;
            case "instantiationDataDefProps": return false;
            case "runnable": return false;
            case "implicitInterRunnableVariable": return false;
            case "perInstanceMemory": return false;
            case "sharedParameter": return false;
            case "includedDataTypeSet": return false;
            case "serviceDependency": return false;
            case "arTypedPerInstanceMemory": return false;
            case "event": return false;
            case "perInstanceParameter": return false;
            case "includedModeDeclarationGroupSet": return false;
            case "variationPointProxy": return false;
            case "exclusiveAreaPolicy": return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * Several child names share one interface. staticMemory, explicitInterRunnableVariable,
     * implicitInterRunnableVariable and arTypedPerInstanceMemory all map to
     * IVariableDataPrototype. The type alone therefore does not tell which role a child has.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "staticMemory": return IVariableDataPrototype.class;
            case "exclusiveArea": return IExclusiveArea.class;
            case "constantMemory": return IParameterDataPrototype.class;
            case "exclusiveAreaNestingOrder": return IExclusiveAreaNestingOrder.class;
            case "explicitInterRunnableVariable": return IVariableDataPrototype.class;
            case "portAPIOption": return IPortAPIOption.class;
            case "instantiationDataDefProps": return IInstantiationDataDefProps.class;
            case "runnable": return IRunnableEntity.class;
            case "implicitInterRunnableVariable": return IVariableDataPrototype.class;
            case "perInstanceMemory": return IPerInstanceMemory.class;
            case "sharedParameter": return IParameterDataPrototype.class;
            case "includedDataTypeSet": return IIncludedDataTypeSet.class;
            case "serviceDependency": return ISwcServiceDependency.class;
            case "arTypedPerInstanceMemory": return IVariableDataPrototype.class;
            case "event": return IRTEEvent.class;
            case "perInstanceParameter": return IParameterDataPrototype.class;
            case "includedModeDeclarationGroupSet": return IIncludedModeDeclarationGroupSet.class;
            case "variationPointProxy": return IVariationPointProxy.class;
            case "exclusiveAreaPolicy": return ISwcExclusiveAreaPolicy.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // The list is built on the first call and cached in a static field. Every instance shares
        // it.
        if (s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList(
            "constantValueMapping",
            "dataTypeMapping",
            "implementation"
            );
            // The list is wrapped as unmodifiable because it is shared across instances. Callers
            // that try to change it get UnsupportedOperationException.
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns a new list holding every referenced entity, so callers may change it freely.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        // Each getter's collection is cast through the raw Collection type so it can be added as
        // IClassEntity. The cast is unchecked and relies on every element also being an
        // IClassEntity. The three groups are appended in the same order as modelGetReferenceNames.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getConstantValueMappings());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getDataTypeMappings());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getImplementations());
        return results;
    }

    /**
     * Returns a new list holding only the references with the given name. An unknown name throws
     * instead of returning an empty list.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case "constantValueMapping":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getConstantValueMappings());
                break;
            case "dataTypeMapping":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getDataTypeMappings());
                break;
            case "implementation":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getImplementations());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Only implementation is not splittable. The two mapping-set references are.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "constantValueMapping": return true;
            case "dataTypeMapping": return true;
            case "implementation": return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Follows the same split as modelIsReferenceAtpSplitable: the mapping sets return true and
     * implementation returns false.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "constantValueMapping": return true;
            case "dataTypeMapping": return true;
            case "implementation": return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * None of the reference kinds keeps an order.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "constantValueMapping": return false;
            case "dataTypeMapping": return false;
            case "implementation": return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * The target type is checked before adding. The "Unknown association" message differs from the
     * "Unknown reference type" text used by the getters.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "constantValueMapping":
                // A null ref also fails this instanceof test. A null or mistyped reference
                // therefore raises TresosDBException before the add method runs.
                if (! (ref instanceof IConstantSpecificationMappingSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
                }
                addConstantValueMapping((IConstantSpecificationMappingSet)ref);
                break;
            case "dataTypeMapping":
                if (! (ref instanceof IDataTypeMappingSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTypeMappingSet.class.getSimpleName());
                }
                addDataTypeMapping((IDataTypeMappingSet)ref);
                break;
            case "implementation":
                if (! (ref instanceof ISwcImplementation)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
                }
                addImplementation((ISwcImplementation)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Mirrors modelAddReference, with the same type checks before removing.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "constantValueMapping":
                if (! (ref instanceof IConstantSpecificationMappingSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
                }
                removeConstantValueMapping((IConstantSpecificationMappingSet)ref);
                break;
            case "dataTypeMapping":
                if (! (ref instanceof IDataTypeMappingSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTypeMappingSet.class.getSimpleName());
                }
                removeDataTypeMapping((IDataTypeMappingSet)ref);
                break;
            case "implementation":
                if (! (ref instanceof ISwcImplementation)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
                }
                removeImplementation((ISwcImplementation)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Every reference kind here may hold several targets.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "constantValueMapping": return false;
            case "dataTypeMapping": return false;
            case "implementation": return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * The types returned here match the instanceof checks in modelAddReference and
     * modelRemoveReference.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "constantValueMapping": return IConstantSpecificationMappingSet.class;
            case "dataTypeMapping": return IDataTypeMappingSet.class;
            case "implementation": return ISwcImplementation.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Built on first call and cached unmodifiable, like the reference name list. Its order matches
     * modelGetAttributes.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList(
            "category",
            "uuid",
            "shortName",
            "supportsMultipleInstantiation",
            "handleTerminationAndRestart"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(final String name) {
        List<Object> results = new LinkedList<>();
        switch (name) {
            // An attribute that is not valid gives an empty list rather than a null element. A
            // valid one gives exactly one element, because every attribute here is single-valued.
            case "category": if (isCategoryValid()) results.add(getCategory()); break;
            case "uuid": if (isUuidValid()) results.add(getUuid()); break;
            case "shortName": if (isShortNameValid()) results.add(getShortName()); break;
            case "supportsMultipleInstantiation": if (isSupportsMultipleInstantiationValid()) results.add(getSupportsMultipleInstantiation()); break;
            case "handleTerminationAndRestart": if (isHandleTerminationAndRestartValid()) results.add(getHandleTerminationAndRestart()); break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        // Attributes that are not valid are skipped, so positions in this list do not line up with
        // modelGetAttributeNames. For example, with only shortName and handleTerminationAndRestart
        // set, the list has two entries and index 1 holds the enum, not the uuid.
        if (isSupportsMultipleInstantiationValid()) results.add(getSupportsMultipleInstantiation());
        if (isHandleTerminationAndRestartValid()) results.add(getHandleTerminationAndRestart());
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // The value is cast without a type check. A wrong value type surfaces as
                // ClassCastException, not as TresosDBException.
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            case "supportsMultipleInstantiation":
                setSupportsMultipleInstantiation((Boolean)value);
                break;
            case "handleTerminationAndRestart":
                setHandleTerminationAndRestart((HandleTerminationAndRestartEnum)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored. Removing any single-valued attribute just marks it invalid,
     * so it drops out of modelGetAttribute and modelGetAttributes.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "supportsMultipleInstantiation":
                setSupportsMultipleInstantiationInvalid();
                break;
            case "handleTerminationAndRestart":
                setHandleTerminationAndRestartInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category": return true;
            case "uuid": return true;
            case "shortName": return true;
            case "supportsMultipleInstantiation": return true;
            case "handleTerminationAndRestart": return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category": return String.class;
            case "uuid": return String.class;
            case "shortName": return String.class;
            // This reports the primitive boolean.class, while modelAddAttribute casts the value to
            // the boxed Boolean. Callers matching on the type must expect the primitive.
            case "supportsMultipleInstantiation": return boolean.class;
            case "handleTerminationAndRestart": return HandleTerminationAndRestartEnum.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier carries the type-specific check, so every other verifier is
        // turned away below.
        if (verifier instanceof AbstractVerifier) {
            // The inherited checks run first, then this class's own verifier method, then the
            // children. Statuses are added to the same status object in that order.
            super.verify(verifier, recursive, status);

            ((AbstractVerifier)verifier).verifySwcInternalBehavior(this, status);

            if (recursive) {
            // Children are always verified recursively, whatever depth the caller passed. Keyed
            // children are reached through the values of their maps.
            for (IVariableDataPrototype child : getExplicitInterRunnableVariables_().values()) {
                child.verify(verifier, true, status);
            }
            for (IPortAPIOption child : getPortAPIOptions_()) {
                child.verify(verifier, true, status);
            }
            for (IInstantiationDataDefProps child : getInstantiationDataDefPropss_()) {
                child.verify(verifier, true, status);
            }
            for (IRunnableEntity child : getRunnables_().values()) {
                child.verify(verifier, true, status);
            }
            for (IVariableDataPrototype child : getImplicitInterRunnableVariables_().values()) {
                child.verify(verifier, true, status);
            }
            for (IPerInstanceMemory child : getPerInstanceMemorys_().values()) {
                child.verify(verifier, true, status);
            }
            for (IParameterDataPrototype child : getSharedParameters_().values()) {
                child.verify(verifier, true, status);
            }
            for (IIncludedDataTypeSet child : getIncludedDataTypeSets_()) {
                child.verify(verifier, true, status);
            }
            for (ISwcServiceDependency child : getServiceDependencys_().values()) {
                child.verify(verifier, true, status);
            }
            for (IVariableDataPrototype child : getArTypedPerInstanceMemorys_().values()) {
                child.verify(verifier, true, status);
            }
            for (IRTEEvent child : getEvents_().values()) {
                child.verify(verifier, true, status);
            }
            for (IParameterDataPrototype child : getPerInstanceParameters_().values()) {
                child.verify(verifier, true, status);
            }
            for (IIncludedModeDeclarationGroupSet child : getIncludedModeDeclarationGroupSets_()) {
                child.verify(verifier, true, status);
            }
            for (IVariationPointProxy child : getVariationPointProxys_().values()) {
                child.verify(verifier, true, status);
            }
            for (ISwcExclusiveAreaPolicy child : getExclusiveAreaPolicys_()) {
                child.verify(verifier, true, status);
            }
            }
        } else if (verifier == null) {
            // A missing verifier is reported through status, not thrown. With both verifier and
            // status null, the call does nothing.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwcInternalBehavior.class.getName()));
        } else {
            // Any verifier that is not an AbstractVerifier only records INCOMPATIBLE_VERIFIER. No
            // checks run, not even the inherited ones.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwcInternalBehavior.class.getName()));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // The lookup key is the factory's model type plus this class's simple name. Renaming the
        // class changes which custom definitions are found.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SwcInternalBehavior.class.getSimpleName());
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SwcInternalBehavior.class.getSimpleName(), attributeName);
    }
}
