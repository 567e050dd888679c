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
		   selectIds = accessor.createPreparedStatement("SwcInternalBehavior_selectIds", accessor.createSelectIds("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", (String[])null));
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
	 	return loadedClasses != null && loadedClasses.size() > 0 ? (ISwcInternalBehavior)loadedClasses.iterator().next() : null;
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
    		throw new TresosDBException(3, "id is not set");
    	}

	    if (m_tresosDB == null) {
	    	throw new TresosDBException(3, "TresosDB is not set");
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

	/**
	 * Loads every referenced element with recursion enabled, one category after another in this
	 * order.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		this.dbLoadStaticMemory(true);
		this.dbLoadExclusiveArea(true);
		this.dbLoadConstantMemory(true);
		this.dbLoadConstantValueMapping(true);
		this.dbLoadDataTypeMapping(true);
		this.dbLoadExclusiveAreaNestingOrder(true);
		this.dbLoadExplicitInterRunnableVariable(true);
		this.dbLoadPortAPIOption(true);
		this.dbLoadInstantiationDataDefProps(true);
		this.dbLoadRunnable(true);
		this.dbLoadImplicitInterRunnableVariable(true);
		this.dbLoadPerInstanceMemory(true);
		this.dbLoadSharedParameter(true);
		this.dbLoadIncludedDataTypeSet(true);
		this.dbLoadServiceDependency(true);
		this.dbLoadArTypedPerInstanceMemory(true);
		this.dbLoadEvent(true);
		this.dbLoadPerInstanceParameter(true);
		this.dbLoadAtomicSwComponentType(true);
		this.dbLoadImplementation(true);
		this.dbLoadIncludedModeDeclarationGroupSet(true);
		this.dbLoadVariationPointProxy(true);
		this.dbLoadExclusiveAreaPolicy(true);
	}

	public void dbSave() throws TresosDBException {
		// An entity without a database or id is silently not saved.
		if (m_tresosDB == null || m_dbId < 0) return;
	   dbSave(null,3 ); 
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB,3 ); 
	}
}
