/*
 * Maps one mapping-constraint entity to a database and keeps it in step with it. The entity has
 * one type attribute stored in SYS_MappingConstraint, a set of component children linked through
 * an owner-id column in SYS_SwcToEcuMappingConstraint_component, and a set of ECU-instance
 * references stored as rows in REF_SwcToEcuMappingConstraint_ecuInstance. Static class-load
 * methods run prepared statements, build instances by reflection, and register them in the
 * accessor's persistent entity cache, so each id maps to one object. Child and reference sets load
 * lazily: one query fills the sets of every cached constraint and then sets a per-type loaded flag
 * (slots 3 and 4). Setters and add/remove calls write through to the database at once when the
 * entity is attached, and most SQL failures are queued on the TresosDB instead of thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.SwcToEcuMappingConstraint_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.SwcToEcuMappingConstraintType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwcToEcuMappingConstraint_component;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fields m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are not declared here, so they
 * come from the superclass chain; m_dbId below zero means the entity has no row yet, and dbSave
 * inserts one in that case.
 */
public class SwcToEcuMappingConstraint extends AbstractMappingConstraint implements IPersistentEntity, ISwcToEcuMappingConstraint, IConstants, IModelElementNames{
// Default constructor
	public SwcToEcuMappingConstraint() {
	// Do not write an implementation here!
	}
/**
 * Reports the public interface type, not this implementation class.
 */
public Class<? extends IEntity> getClassType() {
	return ISwcToEcuMappingConstraint.class;
}
/**
 * Written into the type column on every insert and update, and compared with column 2 in dbLoad;
 * it is computed once at class initialisation from the factory singleton.
 */
public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcToEcuMappingConstraint.class);

/**
 * @deprecated Do not use directly.
 */
@Deprecated
	public SwcToEcuMappingConstraint(TresosDB tresosDB, long id) {
	// Invoked by reflection from dbClassLoadCreateClassSwcToEcuMappingConstraint when no attribute
	// list is given; dbLoad() then runs its own single-row query, and a false result (missing row
	// or other type) still leaves a constructed object.
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad();
}
/**
 * @deprecated Do not use directly. Use "dbClassLoad".
 */
@Deprecated
public SwcToEcuMappingConstraint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
	// Invoked by reflection when the caller already has the row: result must sit on that row, with
	// ID in column 1, discriminator in column 2 and the listed attributes from column 3 on.
	m_tresosDB=tresosDB;
	m_dbId=id;
	dbLoad(result, attributes);
}
/**
 * Specify TresosDB.
 */
public void dbSetTresosDB(TresosDB tresosDB) {
	// The identity check stops repeated propagation; only the owned component children are moved
	// to the new TresosDB, not the referenced ECU instances.
	if (m_tresosDB==tresosDB) {
		return;
	}
	super.dbSetTresosDB(tresosDB);
	if (m_components != null) {
		for (ISwcToEcuMappingConstraint_component c:m_components) {
			((AbstractARObject)c).dbSetTresosDB(tresosDB);
		}
	}
}
/**
 * The statement is cached on the accessor under a fixed name and built on first use. Rows are not
 * narrowed to this class here; the per-row creator skips any discriminator whose factory class is
 * not assignable to ISwcToEcuMappingConstraint.
 */
public static LinkedHashSet<ISwcToEcuMappingConstraint> dbClassLoadSwcToEcuMappingConstraint(TresosDB tresosDB, boolean recurse) throws TresosDBException {
	DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
	PreparedStatement selectIds=accessor.getPreparedStatement("SwcToEcuMappingConstraint_selectIds");
	if (selectIds == null) {
		selectIds=accessor.createPreparedStatement("SwcToEcuMappingConstraint_selectIds", accessor.createSelectIds("SYS_MappingConstraint","ID","MappingConstraint_Type",null));
	}
	return dbClassLoadSwcToEcuMappingConstraint(tresosDB, selectIds, null, recurse);
}
/**
 * Loads one constraint by id through the shared row loader; recurse also loads its referenced
 * entities.
 */
public static ISwcToEcuMappingConstraint dbClassLoadSwcToEcuMappingConstraint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
	DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
	PreparedStatement selectClassById=accessor.createPreparedStatement("SwcToEcuMappingConstraint_selectClassById",accessor.createSelectRowById("SYS_MappingConstraint","ID","MappingConstraint_Type",null));
	try {
		// Parameter 1 is the ID bound in the WHERE clause built by createSelectRowById.
		selectClassById.setLong(1,id);
	} catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
	LinkedHashSet<ISwcToEcuMappingConstraint> loadedClasses=dbClassLoadSwcToEcuMappingConstraint(tresosDB, selectClassById, null, recurse);
	// Yields null when no row matched or the row's type was skipped, else the single loaded
	// entity.
	return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
}
public static LinkedHashSet<ISwcToEcuMappingConstraint> dbClassLoadSwcToEcuMappingConstraint(TresosDB tresosDB,PreparedStatement statement, List<String> attributes,boolean recurse){
	// Delegates with no referringIds list, so the owner column is never read.
	return dbClassLoadSwcToEcuMappingConstraint(tresosDB,  statement,  attributes, recurse, null);
}
public static LinkedHashSet<ISwcToEcuMappingConstraint> dbClassLoadSwcToEcuMappingConstraint(TresosDB tresosDB,PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcToEcuMappingConstraint>> referingIds){
	// Insertion order follows the result order, and because the cache returns one instance per id
	// a repeated id adds only once to this set.
	LinkedHashSet<ISwcToEcuMappingConstraint> classes= new LinkedHashSet<ISwcToEcuMappingConstraint>();
	try {
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		// The accessor lock is held while the cursor is read, so other users of the same accessor
		// cannot run statements in between.
		synchronized(accessor) {
			ResultSet result=null;
			try {
				result=accessor.executeQuery(statement);
			} catch (TresosDBException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			if (result == null) {
				return classes;
			}
			// With referingIds present, the last column of each row is taken as the id of the
			// referring owner; for example with 3 columns the owner id is read from column 3.
			int columns = referingIds == null ? -1 : result.getMetaData().getColumnCount();
			while (result.next()) {
				ISwcToEcuMappingConstraint o = dbClassLoadCreateClassSwcToEcuMappingConstraint(tresosDB, result, attributes);
				// Rows whose discriminator is not a constraint type come back null and are
				// skipped, so the set can be smaller than the row count.
				if (o == null) {
					continue;
				}
				classes.add(o);
				// A pair is added for every row, even when the entity was already in the set, so
				// each child-to-owner row reaches the caller.
				if (referingIds != null) {
					referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
			}
			result.close();
		}
		// Referenced entities are loaded only after the cursor is closed and the lock released, so
		// their nested queries do not run inside this scan.
		if (recurse) {
			for (ISwcToEcuMappingConstraint o:classes) {
				((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		return classes;
	} catch (SQLException e) {
		// A read error mid-scan is queued and the entities built so far are still returned.
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return classes;
	}
}
/**
 * Column 1 gives the id and column 2 the discriminator, which the factory maps to a class. The
 * cache is keyed by AbstractMappingConstraint, so all constraint subclasses share one id space;
 * only on a miss is a new instance built, with the constructor picked by whether an attribute list
 * was given. Reflection failures become an unchecked IllegalStateException instead of being
 * queued.
 */
private static ISwcToEcuMappingConstraint dbClassLoadCreateClassSwcToEcuMappingConstraint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
	try {
		long id=result.getLong(1);
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		String discriminator=result.getString(2);
		Class<?> type=tresosDB.getFactory().getClass(discriminator);
		// An unknown discriminator or a type outside this interface yields null, which the caller
		// skips.
		if ((type == null) || (!ISwcToEcuMappingConstraint.class.isAssignableFrom(type))) {
			return null;
		}
		ISwcToEcuMappingConstraint o=(ISwcToEcuMappingConstraint)accessor.getPersistentEntityCache().getEntity(AbstractMappingConstraint.class, id);
		if (o==null) {
			try {
				if (attributes == null) {
					Constructor<?> c=type.getConstructor(new Class[]{TresosDB.class,Long.TYPE});
					o=(ISwcToEcuMappingConstraint)c.newInstance(new Object[]{tresosDB,new Long(id)});
				} else {
					Constructor<?> c=type.getConstructor(new Class[]{TresosDB.class,Long.TYPE,ResultSet.class,List.class});
					o=(ISwcToEcuMappingConstraint)c.newInstance(new Object[]{tresosDB,new Long(id),result,attributes});
				}
				// The instance is cached only after its constructor has loaded it, so later rows
				// or loads with the same id reuse it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			} catch (Exception e) {
				throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
			}
		}
		return o;
	} catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
}
/**
 * Load persistent entity.
 */
public boolean dbLoad() throws TresosDBException{
	// Passing nulls forces dbLoad to run its own query for this id.
	return dbLoad(null, null);
}
/**
 * Load persistent entity.
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException{
// Both the row id and the TresosDB must be set; a detached object cannot load.
if (m_dbId < 0) {
	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
}
if (m_tresosDB==null) {
	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
}
DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
synchronized(accessor) {
	boolean ownQuery=false;
	// When either argument is null, the method builds its own result whose columns are ID, type,
	// then swcToEcuMappingConstraintType, and replaces attributes with that single-name list.
	if (result==null || attributes==null) {
		ownQuery=true;
		PreparedStatement stmnt=accessor.getPreparedStatement("SwcToEcuMappingConstraint_selectClassSingleAttributes");
			String attr[]={"swcToEcuMappingConstraintType"};			
			try {			
				if(stmnt==null) {
					stmnt=accessor.createPreparedStatement("SwcToEcuMappingConstraint_selectClassSingleAttributes",accessor.createSelectRowById("SYS_MappingConstraint","ID","MappingConstraint_Type",attr));				
				}
				attributes=Arrays.asList(attr);
				stmnt.setLong(1,m_dbId);				
				result=accessor.executeQuery(stmnt);				
				// next() both checks for a row and positions the cursor on it; no row for the id
				// returns false without touching the fields.
				if (result==null || !result.next()) {					
					return false;				
				}
			}
			 catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}				
	}
	// check discriminator
	try {
		// The stored type must equal this class's discriminator exactly; a row of any other type
		// is reported as INVALID_TYPE and nothing is loaded.
		String discriminator=result.getString(2);
		if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
			m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
			return false;
		}
	} catch (SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return false;
	}
	try {
	// While m_dbLoop is true, dbSave returns at once, so the setters called below do not write
	// back the value just read.
	m_dbLoop=true;
	// loading
	int idx;						
	// Column index is the attribute's list position plus 3, as JDBC columns start at 1 and ID and
	// type take columns 1 and 2; with the single-name list, indexOf gives 0 and the value is read
	// from column 3. A caller list without the name gives -1 and so column 2.
	idx=attributes.indexOf("swcToEcuMappingConstraintType")+3;
	String value=result.getString(idx);
	// A SQL NULL column or null string leaves the attribute invalid; otherwise the stored name is
	// turned back into the enum value.
	if (result.getMetaData().getColumnType(idx)!=Types.NULL && value!=null) {
		setSwcToEcuMappingConstraintType(SwcToEcuMappingConstraintType.valueOf(value));
	} else {
		setSwcToEcuMappingConstraintTypeInvalid();
	}			
	// Only a result this method opened is closed; a caller's cursor stays open for the caller to
	// advance.
	if (ownQuery) {
		result.close();
	}
	} catch (SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return false;
	} finally {
		// The loop flag is cleared on every exit, including errors, so later setters persist
		// again.
		m_dbLoop=false;
	}
	m_customAttributes=null;
	return true;
}
}
/**
 * Load referenced entities.
 */
public void dbLoadReferenced() throws TresosDBException{
	// Each relation is loaded without recursion, so the targets' own references are not followed.
	dbLoadSystemMapping(false);
	dbLoadComponent(false);
	dbLoadEcuInstance(false);
}
/**
 * Save entity to persistent store.
 */
public void dbSave() throws TresosDBException {
	// Only an attached entity with a row is saved, so setters on detached or unsaved objects
	// change memory only.
	if (m_tresosDB != null && m_dbId >= 0) {
		dbSave(null, DB_SAVE_BOTH);
	}
}
/**
 * Save entity and children to the specified TresosDB.
 */
public void dbSave(TresosDB tresosDB) throws TresosDBException {
	// Attaches to the given TresosDB and saves both the row and the associations.
	dbSave(tresosDB, DB_SAVE_BOTH);
}
/**
 * Save entity to persistent store.
 */
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	// Set during dbLoad so that loading through setters causes no writes.
	if (m_dbLoop) return;
	// An entity that already has a row in one TresosDB cannot be written into another.
	if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId >=0) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	}
	// refs must share at least one bit with DB_SAVE_BOTH, or there is nothing to save.
	if ((refs & DB_SAVE_BOTH) == 0) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	}
	// Saving an already persistent entity into an explicit TresosDB is a no-op unless only
	// associations are asked for; for example dbSave(db) on an entity with id 5 returns here.
	if (tresosDB!=null && m_dbId >=0 && refs!=DB_SAVE_ASSOCIATIONS) {
		return;
	}
	if (tresosDB == null) {
		tresosDB=m_tresosDB;
	} else {
		m_tresosDB=tresosDB;
	}
	// The parent is the system mapping; if it exists it must already live in the target TresosDB,
	// so parents are saved before their constraints.
	IEntity parentEntity=(IEntity)modelGetParent();
	if (parentEntity != null) {
		if (parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
	}
	DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
	// An outer transaction is joined, not nested: this method begins, commits and rolls back only
	// when it started the transaction.
	boolean hasTransaction=accessor.hasTransaction();
	try {
		if (!hasTransaction) {
			accessor.beginTransaction();
		}
		// The associations-only path writes the component, ECU-instance and system-mapping links,
		// and it needs the row to exist already.
		if (refs == DB_SAVE_ASSOCIATIONS) {
			if (m_dbId < 0) {
				throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
			}
			dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
			dbSaveComponent(DB_SAVE_ASSOCIATIONS);
			dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
		} else {
		// Insert path: parameter 1 is the discriminator and parameter 2 the attribute name or SQL
		// NULL when invalid.
		if (m_dbId < 0) {
			PreparedStatement insertSingleAttributes=accessor.getPreparedStatement("SwcToEcuMappingConstraint_insertSingleAttributes");			
				String attr[]={"swcToEcuMappingConstraintType"};				
				try {
					if(insertSingleAttributes==null) {						
						insertSingleAttributes=accessor.createPreparedStatement("SwcToEcuMappingConstraint_insertSingleAttributes",accessor.createInsertRow("SYS_MappingConstraint","MappingConstraint_Type",attr));													
					}
					insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);	
					if (isSwcToEcuMappingConstraintTypeValid()) {
						insertSingleAttributes.setString(2,getSwcToEcuMappingConstraintType().toString());
					} else {
						insertSingleAttributes.setNull(2,Types.VARCHAR);
					}
					// Exactly one inserted row is required; returning early skips the commit, so
					// the finally block rolls back a transaction this method began.
					if (accessor.executeUpdate(insertSingleAttributes)!=1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}									
					// The new id must be set before the steps below, since custom attributes, the
					// cache and each child's owner column use m_dbId.
					m_dbId=accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				} 
			dbSaveCustomAttributes();
			// Cached right after insert so later class loads return this same instance instead of
			// building a copy.
			accessor.getPersistentEntityCache().addEntity(this);
			// Children are first saved as entities, each getting its row and this owner id; the
			// association pass then runs again over them so their own links are written once all
			// rows exist.
			dbSaveComponent(DB_SAVE_ENTITY);
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
			}
		} else {
			// Update path: parameter 1 is the discriminator, 2 the attribute or NULL, 3 the row
			// id; children and references are not touched here.
			PreparedStatement updateSingleAttributes=accessor.getPreparedStatement("SwcToEcuMappingConstraint_updateSingleAttributes");
				String attr[]={"swcToEcuMappingConstraintType"};					
				try {
					if(updateSingleAttributes==null) {					
						updateSingleAttributes=accessor.createPreparedStatement("SwcToEcuMappingConstraint_updateSingleAttributes",accessor.createUpdateRow("SYS_MappingConstraint","ID","MappingConstraint_Type",attr));							
					}
					updateSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);	
					if (isSwcToEcuMappingConstraintTypeValid()) {
						updateSingleAttributes.setString(2,getSwcToEcuMappingConstraintType().toString());
					}
					else {
						updateSingleAttributes.setNull(2,Types.VARCHAR);
					}
					updateSingleAttributes.setLong(3,m_dbId);
					// Anything but one updated row, such as a missing row, queues an error and
					// returns without committing.
					if (accessor.executeUpdate(updateSingleAttributes)!=1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of "+"SYS_MappingConstraint"));
						return;
					}										
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;				
			    }					
		}
		}
		// Committed only when this call opened the transaction; otherwise the caller commits.
		if (!hasTransaction) {
			accessor.commitTransaction();
		}
	} catch (SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	} finally {
		// Reached with a still-open own transaction only when commit did not run, so partial
		// writes are undone.
		if (!hasTransaction && accessor.hasTransaction()) {
			accessor.rollbackTransaction();
		}
	}
}
/**
 * Delete persistent entity.
 */
public void dbDelete() throws TresosDBException{
// A detached entity has no rows to delete.
if (!dbIsPersistent()) {
	return;
}
// Children lose their owner column, ECU links are deleted, and the parent link is dropped before
// the row itself is removed.
unsetAllComponent();
unsetAllEcuInstance();
unsetAllSystemMapping();
// Unsetting the parent may already have deleted this entity.
if (!dbIsPersistent()) {
	return;
}
// Custom attributes are removed before the row they belong to.
dbDeleteCustomAttributes();
DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
boolean hasTransaction=accessor.hasTransaction();
try {
	if (!hasTransaction) {
		accessor.beginTransaction();
	}
try {
	PreparedStatement removeSingleAttributes=accessor.getPreparedStatement("SwcToEcuMappingConstraint_removeSingleAttributes");
	if(removeSingleAttributes==null) {
		removeSingleAttributes=accessor.createPreparedStatement("SwcToEcuMappingConstraint_removeSingleAttributes",accessor.deleteRowById("SYS_MappingConstraint","ID"));
	}
	removeSingleAttributes.setLong(1,m_dbId);
	// A failed delete is queued, yet the transaction is still committed below.
	accessor.executeUpdate(removeSingleAttributes);				
} catch (TresosDBException e) {
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
}
	if (!hasTransaction) {
		accessor.commitTransaction();
	}
} catch (SQLException e) {
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
} finally {
	if (!hasTransaction && accessor.hasTransaction()) {
		accessor.rollbackTransaction();
	}
}
// This runs whatever happened above, so the object always ends detached with id -1 and a later
// dbSave would insert a new row.
accessor.getPersistentEntityCache().removeEntity(this);
m_tresosDB=null;
m_dbId=-1;
}
public ITresosDBFactory dbGetFactory() {
	// Returns the factory singleton instead of one tied to the current TresosDB.
	return TresosDBFactory.getInstance();
}

/**
 * Null until the first dbLoadComponent; it may also be filled by another instance's load, which
 * hands out children to every cached owner.
 */
private LinkedHashSet<ISwcToEcuMappingConstraint_component> m_components=null;

/**
 * Same lazy pattern as m_components, filled by dbLoadEcuInstance for every cached owner.
 */
private LinkedHashSet<IEcuInstance> m_ecuInstances=null;

public synchronized void setSwcToEcuMappingConstraintType(SwcToEcuMappingConstraintType swcToEcuMappingConstraintType) throws TresosDBException {
	// The value is stored before dbSave runs, so it stays in memory even when the entity is not
	// attached.
	m_swcToEcuMappingConstraintType = swcToEcuMappingConstraintType;
	dbSave();
}

public synchronized SwcToEcuMappingConstraintType getSwcToEcuMappingConstraintType() {
	return m_swcToEcuMappingConstraintType;
}

/**
 * Valid means non-null; an invalid value is stored as SQL NULL.
 */
public synchronized boolean isSwcToEcuMappingConstraintTypeValid() {
	return m_swcToEcuMappingConstraintType != null;
}
public synchronized boolean isSwcToEcuMappingConstraintTypeOptional() {
	// Always false, so the attribute counts as required.
	return false;
}

public synchronized void setSwcToEcuMappingConstraintTypeInvalid() throws TresosDBException {
	// Clearing persists NULL in the column at once when the entity is attached.
	m_swcToEcuMappingConstraintType = null;
	dbSave();
}

/**
 * Removal walks a copy because getComponents returns a view of m_components, which removeComponent
 * changes during the loop.
 */
protected void setComponents_(Set<ISwcToEcuMappingConstraint_component> components) {
	Set<? extends ISwcToEcuMappingConstraint_component> entities = getComponents();
	if (entities != null) {
		for (ISwcToEcuMappingConstraint_component entity : new ArrayList<ISwcToEcuMappingConstraint_component>(entities)) {
			removeComponent(entity);
		}
	}
	if (components != null) {
		for (ISwcToEcuMappingConstraint_component entity : components) {
			addComponent(entity);
		}
	}
}
protected LinkedHashSet<SwcToEcuMappingConstraint_component> getComponents_() {
	dbLoadComponent(false);
	// Hands out the live set itself, after loading, not a copy.
	return (LinkedHashSet)m_components;
}
public void addComponent(ISwcToEcuMappingConstraint_component component) throws TresosDBException {
	// Rejects null through Assert before any loading.
	Assert.assertNotNull("component", component);
	dbLoadComponent(false);
	// A component already in the set is ignored, so adding twice is a no-op.
	if (m_components.contains(component)) {
		return;
	}
	checkAddComponent(component);
	((SwcToEcuMappingConstraint_component)component).nonRecursiveSetSwcToEcuMappingConstraint(this);
}
public void nonRecursiveAddComponent(ISwcToEcuMappingConstraint_component component) throws TresosDBException {
	// Adds without the root and TresosDB checks of addComponent, then writes the owner column if
	// this entity is persistent.
	dbLoadComponent(false);
	m_components.add(component);
	dbSetComponent(component);
}
private void checkAddComponent(ISwcToEcuMappingConstraint_component component) throws TresosDBException {
	// A null component passes; a component already in a TresosDB without a parent is refused as a
	// root entity, and one from another TresosDB is refused.
	if (component == null) {
		return;
	}
	IClassEntity parent = ((IClassEntity)component).modelGetParent();
	if (component.dbGetTresosDB() != null && parent == null) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	}
	if (dbGetTresosDB()!=null && component.dbGetTresosDB()!=null && dbGetTresosDB()!=component.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}

public void removeComponent(ISwcToEcuMappingConstraint_component component) throws TresosDBException {
	Assert.assertNotNull("component", component);
	dbLoadComponent(false);
	if (m_components.contains(component)) {
		// The set is changed before the component's setter runs, so a call back into
		// nonRecursiveRemoveComponent during it finds nothing left to remove.
		m_components.remove(component);
			component.setSwcToEcuMappingConstraint(null);
		dbUnsetComponent(component);
	}
}
public void nonRecursiveRemoveComponent(ISwcToEcuMappingConstraint_component component) throws TresosDBException {
	// Leaves the component's own back-pointer untouched and only clears this side and its owner
	// column.
	Assert.assertNotNull("component", component);
	dbLoadComponent(false);
	if (m_components.contains(component)) {
		m_components.remove(component);
		dbUnsetComponent(component);
	}
}
protected void unsetAllComponent() throws TresosDBException {
	dbLoadComponent(false);
	if (m_components==null) {
		return;
	}
	// Walks a copy because the component setter may change m_components; the set is cleared once
	// at the end.
	for(ISwcToEcuMappingConstraint_component component:new ArrayList<ISwcToEcuMappingConstraint_component>(m_components)) {
		component.setSwcToEcuMappingConstraint(null);
		dbUnsetComponent(component);
	}
	m_components.clear();
}

/**
 * Gets all referenced/referencing objects
 * @throws TresosDBException 
 */
public Set<? extends ISwcToEcuMappingConstraint_component> getComponents() throws TresosDBException {
	// Returns a read-only view that reflects later changes to m_components.
	dbLoadComponent(false);
	return Collections.unmodifiableSet(m_components);
}

public boolean isComponentOptional() {
	// Always false, so at least one component is required by the model.
	return false;
}

private void dbSetComponent(ISwcToEcuMappingConstraint_component component) throws TresosDBException  {
	dbSetComponent(component,DB_SAVE_BOTH);
}

/**
 * Records which children already have this id in their owner column, so repeated sets skip the
 * update and unsets know a database write is needed.
 */
private HashSet<ISwcToEcuMappingConstraint_component> m_dbIsSetComponents = new HashSet<ISwcToEcuMappingConstraint_component>(4); 
private void dbSetComponent(ISwcToEcuMappingConstraint_component component,int ref) throws TresosDBException  {
	// Does nothing while this entity has no row. A child without a row is saved first with the
	// given ref; a persistent child is saved again only for associations.
	if (dbIsPersistent()) {
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
		if (!component.dbIsPersistent()) {
			((IPersistentEntity)component).dbSave(m_tresosDB,ref);
		} else {
			if (ref==DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)component).dbSave(m_tresosDB,ref);
			}
		}
		if (m_dbIsSetComponents.contains(component)) {
			return;
		}
		long otherId=component.dbGetId();
		PreparedStatement query=accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbSetComponent");
		try {
			if (query==null) {
				// One UPDATE serves both set and unset: parameter 1 is the owner id written into
				// the column and parameter 2 the child's row id.
				query=accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbSetComponent",accessor.createUpdateRow("SYS_SwcToEcuMappingConstraint_component", "ID",null,new String[]{"SwcToEcuMappingConstraint_component_SwcToEcuMappingConstraint_ID"}));
			}
			query.setLong(1,m_dbId);
			query.setLong(2,otherId);
			dbExecuteUpdate(query);
			// The child is recorded only after the update succeeded; a failure is queued and
			// leaves it unrecorded so a later save retries.
			m_dbIsSetComponents.add(component);
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		}
	}
}
private void dbUnsetComponent(ISwcToEcuMappingConstraint_component component) {
	// The database is touched only when both sides have rows and the link was recorded as written.
	if (dbIsPersistent() && component.dbIsPersistent() && m_dbIsSetComponents.contains(component)) {
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
		long otherId=component.dbGetId();
		PreparedStatement query=accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbSetComponent");
		try {
			if (query==null) {
				query=accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbSetComponent",accessor.createUpdateRow("SYS_SwcToEcuMappingConstraint_component", "ID",null,new String[]{"SwcToEcuMappingConstraint_component_SwcToEcuMappingConstraint_ID"}));
			}
			// Writing NULL as the owner id detaches the child row without deleting it.
			query.setNull(1,Types.INTEGER);
			query.setLong(2,otherId);
			dbExecuteUpdate(query);
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		}
	}
	// Tracking is dropped even when no update ran, keeping it in step with m_components.
	m_dbIsSetComponents.remove(component);
}

protected void dbLoadComponent(boolean recurse) {
	// Only an attached entity queries; a detached one just gets an empty set at the end.
	if (dbIsPersistent()) {
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache=accessor.getPersistentEntityCache();
		synchronized(accessor) {
		// Slot 3 marks the component relation as loaded for this type; with recurse false an
		// existing load only ensures the set exists, while recurse true clears this set and
		// queries again.
		if (cache.isLoaded(dbGetType(), 3)) {
			if (!recurse) {
				if (m_components==null) {
					m_components=new LinkedHashSet<ISwcToEcuMappingConstraint_component>();
				}
				return;
			}
			m_components=null;
		}
		// No extra attribute columns are asked for, so each component is built with its own load
		// query.
		List<String> dbLoadAttributesComponent=Arrays.asList(new String[]{});
		PreparedStatement query=accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbLoadComponent");
		try {
			if (query==null) {
				query=accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbLoadComponent",accessor.createSelectRow("SYS_SwcToEcuMappingConstraint_component","ID",null,"SwcToEcuMappingConstraint_component_SwcToEcuMappingConstraint_ID",dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
			}
			List<Pair<Long,ISwcToEcuMappingConstraint_component>> referencedIds=new ArrayList<Pair<Long,ISwcToEcuMappingConstraint_component>>();
			// No parameter is bound, so the query is not narrowed to this constraint; each row's
			// owner id comes back in referencedIds and the loop hands every child to its owner.
			SwcToEcuMappingConstraint_component.dbClassLoadSwcToEcuMappingConstraint_component(m_tresosDB, query, dbLoadAttributesComponent, recurse, referencedIds);
			// attach each loaded component to its owning constraint, loading all constraints once if needed
			boolean isDbClassLoadSwcToEcuMappingConstraint=false;
			for(Pair<Long,ISwcToEcuMappingConstraint_component> referencedId:referencedIds) {
				long id=referencedId.getFirst();
				ISwcToEcuMappingConstraint other=(ISwcToEcuMappingConstraint)cache.getEntity(dbGetType(),id);
				// A missing owner triggers one full load of all constraints and a second lookup;
				// later misses do not reload. For example with children owned by ids 7, 7 and 9
				// and none cached, one class load runs and the remaining lookups hit the cache.
				if (other==null && !isDbClassLoadSwcToEcuMappingConstraint) {
					dbClassLoadSwcToEcuMappingConstraint(m_tresosDB,false);
					isDbClassLoadSwcToEcuMappingConstraint=true;
					other=(ISwcToEcuMappingConstraint)cache.getEntity(dbGetType(),id);
				}
				// The instanceof check also skips owners that stayed null, so their children are
				// left out.
				if (other instanceof SwcToEcuMappingConstraint) {
					if (((SwcToEcuMappingConstraint) other).m_components==null) {
						((SwcToEcuMappingConstraint) other).m_components=new LinkedHashSet<ISwcToEcuMappingConstraint_component>();
					}
					((SwcToEcuMappingConstraint) other).m_components.add(referencedId.getLast());
					((SwcToEcuMappingConstraint) other).m_dbIsSetComponents.add(referencedId.getLast());
				}
			}
			// The flag is set only after success, so a failed load is retried on the next call for
			// any instance of this type.
			cache.setLoaded(dbGetType(),3);
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		}
	}
	// Guarantees a non-null set even for detached entities or after a failed load.
	synchronized(this) {	
	if (m_components==null) { 
		m_components=new LinkedHashSet<ISwcToEcuMappingConstraint_component>();
	}
	}
}
protected void dbSaveComponent (int ref) throws TresosDBException {
	if (dbIsPersistent()) {
		// With a set present each child is linked with the given ref; a set never loaded is
		// replaced by an empty one without querying.
		if (m_components!=null) {
			for(ISwcToEcuMappingConstraint_component o:m_components) {
				dbSetComponent(o,ref);
			}
		} else {
			m_components=new LinkedHashSet<ISwcToEcuMappingConstraint_component>();
		}
	}
}

/**
 * Walks a copy because getEcuInstances returns a view of the set that removeEcuInstance changes.
 */
protected void setEcuInstances_(Set<IEcuInstance> ecuInstances) {
	Set<? extends IEcuInstance> entities = getEcuInstances();
	if (entities != null) {
		for (IEcuInstance entity : new ArrayList<IEcuInstance>(entities)) {
			removeEcuInstance(entity);
		}
	}
	if (ecuInstances != null) {
		for (IEcuInstance entity : ecuInstances) {
			addEcuInstance(entity);
		}
	}
}
protected LinkedHashSet<EcuInstance> getEcuInstances_() {
	dbLoadEcuInstance(false);
	// Drops references to targets that are no longer persistent before handing out the live set.
	checkEcuInstance();
	return (LinkedHashSet)m_ecuInstances;
}
public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
	Assert.assertNotNull("ecuInstance", ecuInstance);
	dbLoadEcuInstance(false);
	// A reference already held is ignored, so no duplicate link row is written.
	if (m_ecuInstances.contains(ecuInstance)) {
		return;
	}
	checkAddEcuInstance(ecuInstance);
	// The set is updated before the link row; on a detached owner only the set changes.
	m_ecuInstances.add(ecuInstance);
	dbSetEcuInstance(ecuInstance);
}
private void checkAddEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
	// Only the TresosDB check applies, because a referenced ECU instance is not owned and needs no
	// parent.
	if (dbGetTresosDB()!=null && ecuInstance.dbGetTresosDB()!=null && dbGetTresosDB()!=ecuInstance.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}
public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
	Assert.assertNotNull("ecuInstance", ecuInstance);
	dbLoadEcuInstance(false);
	// Removing an unknown target is a no-op.
	if (!m_ecuInstances.contains(ecuInstance)) {
		return;
	}
	m_ecuInstances.remove(ecuInstance);
	dbUnsetEcuInstance(ecuInstance);
}
protected void unsetAllEcuInstance() throws TresosDBException {
	// The field is nulled first, so the next dbLoadEcuInstance builds a fresh set; the old set is
	// used only to clear tracking.
	Set<? extends IEcuInstance> ecuInstances=m_ecuInstances;
	m_ecuInstances=null;
	dbUnsetEcuInstance(ecuInstances);
}
/**
 * Gets all referenced/referencing objects
 * @throws TresosDBException 
 */
public Set<? extends IEcuInstance> getEcuInstances() throws TresosDBException {
	dbLoadEcuInstance(false);
	// Pruning runs on every call, so the returned view never lists a target without a row while
	// this entity is persistent.
	checkEcuInstance();
	return Collections.unmodifiableSet(m_ecuInstances);
}
private void checkEcuInstance() throws TresosDBException {
	// For a detached owner nothing is pruned, since no target has to be persistent yet.
	if (!dbIsPersistent()) {
		// ignore
	} else {
		Set<IEcuInstance> dangling=null;	
		for (IEcuInstance ecuInstance:m_ecuInstances) {
			if (!ecuInstance.dbIsPersistent()) {
				if (dangling == null) {
					dangling=new HashSet<IEcuInstance>();
				}
				dangling.add(ecuInstance);
			}
		}
		if (dangling != null) {
			// Dangling targets leave memory first, then their link rows and tracking.
			m_ecuInstances.removeAll(dangling);
			dbUnsetEcuInstances_Dangling(dangling);
		}
	}
}

public boolean isEcuInstanceOptional() {
	// True, so an empty reference set is allowed.
	return true;
}

private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException  {
	dbSetEcuInstance(ecuInstance,DB_SAVE_BOTH);
}

/**
 * Records targets whose link row has been inserted, so each pair is inserted at most once.
 */
private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<IEcuInstance>(4); 
private void dbSetEcuInstance(IEcuInstance ecuInstance,int ref) throws TresosDBException  {
	// Does nothing while this entity has no row.
	if (dbIsPersistent()) {
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
		if (!ecuInstance.dbIsPersistent()) {
			// Unlike children, a target without a row is not saved here: the call throws, so
			// targets must be persisted first; this is thrown before the try and so is not queued.
			throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToEcuMappingConstraint","ecuInstance",this.getNearestIdentifiableAsPath(),"IEcuInstance"));
		}
		if (m_dbIsSetEcuInstances.contains(ecuInstance)) {
			return;
		}
		long otherId=ecuInstance.dbGetId();
		PreparedStatement query=accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbSetEcuInstance");
		try {
			if (query==null) {
				query=accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbSetEcuInstance",accessor.createInsertRow("REF_SwcToEcuMappingConstraint_ecuInstance",null,new String[]{"ID","SwcToEcuMappingConstraint_EcuInstance_ID"}));
			}
			// Parameter 1 is this constraint's id and parameter 2 the target's id, matching the
			// link row's two columns.
			query.setLong(1,m_dbId);
			query.setLong(2,otherId);
			dbExecuteUpdate(query);
			m_dbIsSetEcuInstances.add(ecuInstance);
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		}
	}
}
private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
	// The row is deleted only if both sides are persistent and the link was recorded as written.
	if (dbIsPersistent() && ecuInstance.dbIsPersistent() && m_dbIsSetEcuInstances.contains(ecuInstance)) {
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
		PreparedStatement query=accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbUnSetEcuInstance");
		try {
			if (query==null) {
				query=accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbUnSetEcuInstance",accessor.deleteRowById2("REF_SwcToEcuMappingConstraint_ecuInstance","ID","SwcToEcuMappingConstraint_EcuInstance_ID"));
			}
			// The row is found by both ids, so other links of this constraint stay.
			query.setLong(1,m_dbId);
			query.setLong(2,ecuInstance.dbGetId());
			dbExecuteUpdate(query);
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}		
		}
	}
	m_dbIsSetEcuInstances.remove(ecuInstance);
}
private void dbUnsetEcuInstances_Dangling(Set<IEcuInstance> dangling) {
	// The statement is bound only to this constraint's id, so the dangling ids themselves are not
	// sent to the database; the set is used only to update tracking.
	if (dbIsPersistent()) {
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
		PreparedStatement query=accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbUnSetEcuInstances_Dangling");
		try {
			if (query==null) {
				query=accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbUnSetEcuInstances_Dangling",accessor.deleteRowByExclusionSelect("REF_SwcToEcuMappingConstraint_ecuInstance","ID","SwcToEcuMappingConstraint_EcuInstance_ID","SYS_EcuInstance","ID"));
			}
			query.setLong(1,m_dbId);
			dbExecuteUpdate(query);
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		}
	}
	m_dbIsSetEcuInstances.removeAll(dangling);
}
private void dbUnsetEcuInstance(Set<? extends IEcuInstance> ecuInstances) {
	// Deletes every link row keyed by this id in one statement, even when the in-memory set was
	// never loaded.
	if (dbIsPersistent()) {
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
		PreparedStatement query=accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbUnSetAllEcuInstance");
		try {
			if (query==null) {
				query=accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbUnSetAllEcuInstance",accessor.deleteRowById("REF_SwcToEcuMappingConstraint_ecuInstance","ID"));
			}
			query.setLong(1,m_dbId);
			dbExecuteUpdate(query);
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}		
		}
	}
	// A null set, such as one never loaded, leaves tracking unchanged.
	if (ecuInstances != null) {
		for(IEcuInstance ecuInstance:ecuInstances) {
			m_dbIsSetEcuInstances.remove(ecuInstance);
		}
	}
}

protected void dbLoadEcuInstance(boolean recurse) {
	if (dbIsPersistent()) {
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache=accessor.getPersistentEntityCache();
		synchronized(accessor) {
		// Slot 4 marks the ECU-instance relation as loaded; recurse true clears this set and
		// queries again.
		if (cache.isLoaded(dbGetType(), 4)) {
			if (!recurse) {
				if (m_ecuInstances==null) {
					m_ecuInstances=new LinkedHashSet<IEcuInstance>();
				}
				return;
			}
			m_ecuInstances=null;
		}
		// The same list builds the select columns and is handed to the ECU-instance loader, so
		// each target is filled from the joined row without its own query; the two uses must stay
		// in step.
		List<String> dbLoadAttributesEcuInstance=Arrays.asList(new String[]{"shortName","category","uuid","comConfigurationId","comProcessingPeriodGw","comProcessingPeriod","comProcessingPeriodRx","diagnosticAddress","pduRConfigurationId","sleepModeSupported","wakeUpOverBusSupported"});
		PreparedStatement query=accessor.getPreparedStatement("SwcToEcuMappingConstraint_dbLoadEcuInstance");
		try {
			if (query==null) {
				// The join runs over the link table with no bound parameter, so it returns links
				// of all constraints, each with its owner id.
				query=accessor.createPreparedStatement("SwcToEcuMappingConstraint_dbLoadEcuInstance",accessor.createSelectIdsFromJoin("SYS_EcuInstance","ID",null,"REF_SwcToEcuMappingConstraint_ecuInstance","ID","SwcToEcuMappingConstraint_EcuInstance_ID",dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
			}
			List<Pair<Long,IEcuInstance>> referencedIds=new ArrayList<Pair<Long,IEcuInstance>>();
			EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
			// attach each loaded ECU instance to its referencing constraint, loading all constraints once if needed
			boolean isDbClassLoadSwcToEcuMappingConstraint=false;
			for(Pair<Long,IEcuInstance> referencedId:referencedIds) {
				long id=referencedId.getFirst();
				ISwcToEcuMappingConstraint other=(ISwcToEcuMappingConstraint)cache.getEntity(dbGetType(),id);
				// As with components, at most one full class load fills missing owners.
				if (other==null && !isDbClassLoadSwcToEcuMappingConstraint) {
					dbClassLoadSwcToEcuMappingConstraint(m_tresosDB,false);
					isDbClassLoadSwcToEcuMappingConstraint=true;
					other=(ISwcToEcuMappingConstraint)cache.getEntity(dbGetType(),id);
				}
				// Owners still missing after the class load are skipped, so their links are not
				// attached.
				if (other != null) {
						if (((SwcToEcuMappingConstraint)other).m_ecuInstances==null) {
							((SwcToEcuMappingConstraint)other).m_ecuInstances=new LinkedHashSet<IEcuInstance>();
						}
						((SwcToEcuMappingConstraint)other).m_ecuInstances.add(referencedId.getLast());
						((SwcToEcuMappingConstraint)other).m_dbIsSetEcuInstances.add(referencedId.getLast());
				}
			}
			// Set only on success, so a failed load retries later.
			cache.setLoaded(dbGetType(),4);
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		}
	}
	// Ensures a non-null set for detached entities and after a failed load.
	if (m_ecuInstances==null) { 
		m_ecuInstances=new LinkedHashSet<IEcuInstance>();
	}
}
protected void dbSaveEcuInstance (int ref) throws TresosDBException {
	if (dbIsPersistent()) {
		// Each held target is linked with the given ref; a target without a row makes
		// dbSetEcuInstance throw and stops the loop.
		if (m_ecuInstances!=null) {
			for(IEcuInstance o:m_ecuInstances) {
				dbSetEcuInstance(o,ref);
			}
		} else {
			m_ecuInstances=new LinkedHashSet<IEcuInstance>();
		}
	}
}

public static List<Class<? extends IEntity>> getParentTypes() {
	// Lists the interface types this constraint may sit under.
	return Arrays.<Class<? extends IEntity>>asList(IARPackage.class,IAUTOSAR.class,ISystem.class,ISystemMapping.class);
}
/**
 * Returns the parent of this model element or null if it hasn't a parent.
 */
public IClassEntity modelGetParent() {
	// Only the system mapping counts as the parent, so a constraint without one is a root.
	IClassEntity parent=(IClassEntity)getSystemMapping();
	if (parent!=null) {
		return parent;
	}
	return null;
}
/**
 * Returns true if this entity has a parent.
 */
public boolean modelHasParent() {
	return modelGetParent() != null;	
}
/**
 * Creates a new instance of this model element.
 */
public IClassEntity newInstance() {
	// The new object is detached and empty; nothing is copied from this one.
	return new SwcToEcuMappingConstraint();
}
/**
 * Returns the name of the containment reference.
 */
public String modelGetName(IClassEntity entity) {
	// Only components whose parent is this entity are named "component"; anything else returns
	// null.
	if (entity instanceof ISwcToEcuMappingConstraint_component && entity.modelGetParent() == this) {
	 	return "component";
	}
	return null;
}
/**
 * Returns true if this entity accepts children.
 */
public boolean modelAcceptsChilds() {
	return true;
}
private static List<String> s_modelChildNames = null;
/**
 * Returns the containment references of this entity.
 */
@SuppressWarnings("unchecked")
public List<String> modelGetChildNames() {
	// Built on the first call and then shared by all instances as a read-only list.
	if (s_modelChildNames == null) {
		List<String> modelChildNames = Arrays.<String>asList(new String[] {
			"component"});
		s_modelChildNames = Collections.unmodifiableList(modelChildNames);
	}
	return s_modelChildNames;
}

/**
 * Returns all containments of this entity.
 */
public List<IClassEntity> modelGetChilds() {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
  // Triggers a lazy load of the component set.
  results.addAll(getComponents_());
	return results;
}
/**
 * Returns all containments of this entity of the given name.
 */
public List<IClassEntity> modelGetChilds(String name) {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	// A null name makes the string switch throw NullPointerException, as in the other name-based
	// methods below.
	switch (name) {
		case "component":
		    results.addAll(getComponents_());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
/**
 * Adds a child of the given name.
 */
public void modelAddChild(String name, IClassEntity child) {
	switch (name) {
		case "component":
			// A child of another type fails with CODE_INVALID_TYPE before any change.
			if (!(child instanceof ISwcToEcuMappingConstraint_component)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToEcuMappingConstraint_component.class.getSimpleName());
			}
			addComponent((ISwcToEcuMappingConstraint_component)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
/**
 * Removes a child of the given name.
 */
public void modelRemoveChild(String name, IClassEntity child) {
	switch (name) {
		case "component":
			// Same type check as modelAddChild, followed by the two-sided removal.
			if (!(child instanceof ISwcToEcuMappingConstraint_component)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToEcuMappingConstraint_component.class.getSimpleName());
			}
			removeComponent((ISwcToEcuMappingConstraint_component)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
/**
 * Returns true if the child of the given name is single valued.
 */
public boolean modelIsSingleValueChild(String name) {
	switch (name) {
		case "component":
			// Components form a set, not a single value.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
/**
 * Returns true if the child of the given name is atp-splitable.
 */
public boolean modelIsChildAtpSplitable(String name) {
	switch (name) {
		case "component":
			// Components are not atp-splitable.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
/**
 * Returns true if the child of the given name is ordered.
 */
public boolean modelIsChildOrdered(String name) {
	switch (name) {
		case "component":
			// Component order is not kept, so sorting is refused below.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
/**
 * Sorts the ordered child of the given name.
 */
public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
	switch (name) {
		case "component":
			// Always throws, because the only containment, "component", is unordered.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
/**
 * Holds the reference names, built lazily in modelGetReferenceNames.
 */
private static List<String> s_modelReferenceNames = null;
/**
 * Returns the type of the child of the given name.
 */
public Class<?> modelGetChildType(String name) {
	switch (name) {
		case "component":
			// The interface type, not the implementation, is reported.
			return ISwcToEcuMappingConstraint_component.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
/**
 * Returns the associations of this entity.
 */
@SuppressWarnings("unchecked")
public List<String> modelGetReferenceNames() {
	// Built once, like the child name list; "ecuInstance" is the only reference.
	if (s_modelReferenceNames == null) {
		List<String> modelReferenceNames = Arrays.<String>asList(new String[] {
			"ecuInstance"});
		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
	}
	return s_modelReferenceNames;
}
/**
 * Returns the references of this entity.
 */
public List<IClassEntity> modelGetReferences() {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
  // The raw cast lets ECU instances be returned as class entities; getEcuInstances prunes dangling
  // targets first.
  results.addAll((Collection<? extends IClassEntity>)(Collection)getEcuInstances());
	return results;
}
/**
 * Returns all references of this entity of the given name.
 */
public List<IClassEntity> modelGetReferences(String name) {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	switch (name) {
		case "ecuInstance":
		    // Same path as modelGetReferences, limited to the named reference.
		    results.addAll((Collection<? extends IClassEntity>)(Collection)getEcuInstances());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}
/**
 * Returns true if the reference of the given name is atp-splitable.
 */
public boolean modelIsReferenceAtpSplitable(String name) {
	switch (name) {
		case "ecuInstance":
			// The ECU-instance reference is not atp-splitable.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}
/**
 * Returns true if the reference of the given name is of autosar origin.
 */
public boolean modelIsReferenceAutosarOrig(String name) {
	switch (name) {
		case "ecuInstance":
			// True, the reference is of AUTOSAR origin.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}
/**
 * Returns true if the reference of the given name is ordered.
 */
public boolean modelIsReferenceOrdered(String name) {
	switch (name) {
		case "ecuInstance":
			// Reference order is not kept.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}
/**
 * Sorts the ordered reference of the given name.
 */
public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
	switch (name) {
		case "ecuInstance":
			// Always throws, since "ecuInstance" is unordered.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}
		
/**
 * Adds a reference of the given name.
 */
public void modelAddReference(String name, IClassEntity ref) {
	switch (name) {
		case "ecuInstance":
			// Wrong types fail with CODE_INVALID_TYPE before any change.
			if (!(ref instanceof IEcuInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
			}
			addEcuInstance((IEcuInstance)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}
/**
 * Removes a reference of the given name.
 */
public void modelRemoveReference(String name, IClassEntity ref) {
	switch (name) {
		case "ecuInstance":
			// Same type check, then one link is removed from memory and the database.
			if (!(ref instanceof IEcuInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
			}
			removeEcuInstance((IEcuInstance)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}
/**
 * Returns true if the association of the given name is single valued.
 */
public boolean modelIsSingleValueReference(String name) {
	switch (name) {
		case "ecuInstance":
			// Many-valued, backed by a set.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}
/**
 * Holds the attribute names, built lazily in modelGetAttributeNames.
 */
private static List<String> s_modelAttributeNames = null;
/**
 * Returns the type of the reference of the given name.
 */
public Class<?> modelGetReferenceType(String name) {
	switch (name) {
		case "ecuInstance":
			// Reports the interface type of the referenced ECU instances.
			return IEcuInstance.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}
/**
 * Returns the attributes of this entity.
 */
@SuppressWarnings("unchecked")
public List<String> modelGetAttributeNames() {
	// One attribute only, returned as a shared read-only list.
	if (s_modelAttributeNames == null) {
		List<String> modelAttributeNames = Arrays.<String>asList(new String[] {
			"swcToEcuMappingConstraintType"});
		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
}
/**
 * Returns all attributes of this entity with the given name.
 */
@SuppressWarnings("unchecked")
public List<Object> modelGetAttribute(String name) {
	List<Object> results = new LinkedList<Object>();
	switch (name) {
		case "swcToEcuMappingConstraintType":
			// An invalid attribute gives an empty list, a valid one a single element.
			if (isSwcToEcuMappingConstraintTypeValid()) {
				results.add(getSwcToEcuMappingConstraintType());
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}
/**
 * Returns all attributes of this entity.
 */
public List<Object> modelGetAttributes() {
	List<Object> results = new LinkedList<Object>();
	// Same shape as modelGetAttribute for the one attribute.
	if (isSwcToEcuMappingConstraintTypeValid()) {
		results.add(getSwcToEcuMappingConstraintType());
	}
	return results;
}
/**
 * Adds an attribute value of the given name.
 */
public void modelAddAttribute(String name, Object value) {
	switch (name) {
		case "swcToEcuMappingConstraintType":
			// A value of another type fails with ClassCastException; a null value leaves the
			// attribute invalid, as setSwcToEcuMappingConstraintTypeInvalid does.
			setSwcToEcuMappingConstraintType((SwcToEcuMappingConstraintType)value);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}
/**
 * Removes an attribute value of the given name.
 */
public void modelRemoveAttribute(String name, Object value) {
	switch (name) {
		case "swcToEcuMappingConstraintType":
			// The value argument is ignored; the single attribute is simply cleared.
			setSwcToEcuMappingConstraintTypeInvalid();
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}
/**
 * Returns true if the attribute of the given name is single valued.
 */
public boolean modelIsSingleValueAttribute(String name) {
	switch (name) {
		case "swcToEcuMappingConstraintType":
			// The attribute holds one value.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}
/**
 * Returns the type of the attribute of the given name.
 */
public Class<?> modelGetAttributeType(String name) {
	switch (name) {
		case "swcToEcuMappingConstraintType":
			// The attribute's value type is the SwcToEcuMappingConstraintType enum.
			return SwcToEcuMappingConstraintType.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

/**
 *  Verifies this entity and children recursively.
 */
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	// Nothing is checked; a non-null status only records that verification is not supported for
	// this class.
	if (status != null) {
		status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToEcuMappingConstraint"));
	}
}
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	// Definitions are looked up by the factory's model type and the fixed entity name.
	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcToEcuMappingConstraint");
}
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	// Uses the same model type and entity name as the map lookup above.
	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcToEcuMappingConstraint", attributeName);
}
/**
 * Null means invalid or unset; it is read and written through the synchronized accessors above.
 */
protected SwcToEcuMappingConstraintType m_swcToEcuMappingConstraintType;
}
