/*
 * Maps one software data-definition-properties record between memory and the CMN_SwDataDefProps
 * table, and exposes it through the generic model API. Three enum attributes live in the entity's
 * own row; dbLoad reads them and dbSave writes them. Four plain references (address method,
 * computation method, unit, base type) are foreign-key columns in that same row. A
 * primitive-specification child stores this entity's id in its own row, and eight container
 * associations each point at a possible parent. Each association is loaded lazily by a dbLoad...
 * method that fills the field for every cached instance at once and then marks a per-class slot in
 * the PersistentEntityCache as done. Setters write through once the entity is persistent, and
 * clearing a container link deletes this entity's row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.SwCalibrationAccessEnum;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.SwVariableAccessImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RecordElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model entity. The inherited m_tresosDB and m_dbId decide whether a setter only
 * changes memory or also writes to the database. The DB_SAVE_* flags used unqualified below reach
 * this class through its supertypes.
 */
public class SwDataDefProps extends AbstractARObject implements IPersistentEntity,
		ISwDataDefProps, IConstants, IModelElementNames {

	/**
	 * Reports the public interface type to callers of the generic model API. dbGetType, by
	 * contrast, returns the concrete class that keys the entity cache and the per-class loaded
	 * slots.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISwDataDefProps.class;
	}

	/**
	 * Null means the attribute is absent. isSwCalibrationAccessValid tests for null, dbSave writes
	 * SQL NULL for it, and dbLoad maps a NULL column back to null through
	 * setSwCalibrationAccessInvalid.
	 */
	protected SwCalibrationAccessEnum m_swCalibrationAccess;

	/**
	 * Same null-means-absent rule as m_swCalibrationAccess. It is stored in the swImplPolicy
	 * column, the second of the three attribute columns.
	 */
	protected SwImplPolicyEnum m_swImplPolicy;

	/**
	 * Same null-means-absent rule. It is stored in the swVariableAccessImplPolicy column, the
	 * third attribute column and the last one before the id in the UPDATE statement.
	 */
	protected SwVariableAccessImplPolicyEnum m_swVariableAccessImplPolicy;

	/**
	 * Used by newInstance. The database link and id keep the defaults AbstractARObject gives them
	 * until dbSave or one of the loaders binds the object to a row.
	 */
	public SwDataDefProps() {
	}

	/**
	 * This concrete class is the key for every PersistentEntityCache lookup made here and for the
	 * loaded slots 0 to 12 that the dbLoad... methods set and test.
	 */
	@Override
	public Class<?> dbGetType() {
		return SwDataDefProps.class;
	}

	/**
	 * Binds to an existing row and immediately runs dbLoad(), which issues its own single-row
	 * query for the three enum columns. dbLoad throws when the id is negative or the database is
	 * null.
	 */
	@Deprecated
	public SwDataDefProps(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Binds to an existing row and reads the enum columns from the current row of a result set the
	 * caller has already positioned. The attributes list gives the order of the attribute columns
	 * that follow the id column.
	 */
	@Deprecated
	public SwDataDefProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * The identity check ends propagation early, so repeated calls with the same database do
	 * nothing. Otherwise the base class is updated and the new database is pushed down to the
	 * invalid-value child.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);

		// Among this class's fields, only the invalid-value child is moved along with this entity.
		// References and container links are left as they are.
		if(m_invalidValue != null) {
			((AbstractARObject)m_invalidValue).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every row of CMN_SwDataDefProps. The id-only select is prepared once under the name
	 * SwDataDefProps_selectIds and is then fetched from the accessor on later calls. Passing null
	 * attributes makes each newly created entity run its own dbLoad query.
	 */
	public static LinkedHashSet<ISwDataDefProps> dbClassLoadSwDataDefProps(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwDataDefProps_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwDataDefProps_selectIds",
					accessor.createSelectIds("CMN_SwDataDefProps", "ID", null, null));
		}

		return dbClassLoadSwDataDefProps(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single row by id. Returns the first loaded entity, or null when the row does not
	 * exist or the id cannot be bound. A binding error is queued on tresosDB instead of being
	 * thrown.
	 */
	public static ISwDataDefProps dbClassLoadSwDataDefProps(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwDataDefProps_selectClassById",
				accessor.createSelectRowById("CMN_SwDataDefProps", "ID", null, null));

		try {
			// The prepared select has exactly one placeholder, the id used in its WHERE clause.
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISwDataDefProps> loadedClasses = dbClassLoadSwDataDefProps(tresosDB, selectClassById, null, recurse);
		// A LinkedHashSet keeps row order, so iterator().next() yields the entity of the first
		// returned row. Both a null set and an empty set become null.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that records no referring ids. The attribute-list handling is the same
	 * as in the full version.
	 */
	public static LinkedHashSet<ISwDataDefProps> dbClassLoadSwDataDefProps(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadSwDataDefProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement and turns each row into an entity through the cache. It can also record which
	 * owner row each entity belongs to. When referingIds is given, the statement's last column
	 * must hold the referring id: a row whose last column is 42 adds the pair (42, entity). Query
	 * failures are queued on tresosDB, and the method returns whatever was collected so far,
	 * possibly an empty set.
	 */
	public static LinkedHashSet<ISwDataDefProps> dbClassLoadSwDataDefProps(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long,ISwDataDefProps>> referingIds) {
		LinkedHashSet<ISwDataDefProps> classes = new LinkedHashSet<>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock covers execution and iteration of the result set. It is released
			// before any referenced entities are loaded.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}

				// The column count is read only when pairs are wanted. The -1 is never used as a
				// column index, because it is only read under the same referingIds check.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while(result.next()) {
					ISwDataDefProps o = dbClassLoadCreateClassSwDataDefProps(tresosDB, result, attributes);
					// A null entity means this row could not be read and an error was queued. The
					// loop continues with the next row instead of stopping.
					if(o == null) {
						continue;
					}

					// If the same cached entity appears in a later row, the set does not add it
					// twice, but its referring pair is still recorded. This lets one entity show
					// up under several owner ids.
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<>(result.getLong(columns), o));
					}
				}

				result.close();
			}

			// Recursive loading runs after the result set is closed and the lock is released. Each
			// dbLoadReferenced call can then run its own queries.
			if(recurse) {
				for(ISwDataDefProps o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;

		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Reuses the cached instance for the id in column 1 when there is one, so repeated loads of a
	 * row yield the same object and keep its in-memory state. A new instance reads its attributes
	 * from this row when attributes is given, or otherwise queries on its own. It is then
	 * registered in the cache so later rows and loads find it.
	 */
	private static ISwDataDefProps dbClassLoadCreateClassSwDataDefProps(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwDataDefProps o = (ISwDataDefProps)accessor.getPersistentEntityCache().getEntity(SwDataDefProps.class, id);
			if(o == null) {
				if(attributes == null) {
					o = new SwDataDefProps(tresosDB, id);
				} else {
					o = new SwDataDefProps(tresosDB, id, result, attributes);
				}

				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}

			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reads the three enum attributes from the database by this entity's id, using its own query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills the three enum attributes, either from a row the caller supplies (result and
	 * attributes both non-null) or from its own single-row query by m_dbId. Returns false when the
	 * row is missing or the query fails; the error is queued. Returns true once all three fields
	 * are set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// Column positions are derived from the attributes list, so a result set without a
			// list cannot be read. In that case both are replaced by the method's own query.
			if((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwDataDefProps_selectClassSingleAttributes");

				// This order fixes the statement's columns: the id in column 1, then these three
				// names in columns 2, 3 and 4.
				String[] attrs = {"swCalibrationAccess", "swImplPolicy", "swVariableAccessImplPolicy"};

				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("SwDataDefProps_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN_SwDataDefProps",
										"ID", null, attrs));
					}

					// From here on the column lookups below use this fixed list instead of
					// anything the caller passed.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves the cursor onto the single matching row. If there is no row, no
					// entity has this id and nothing is changed.
					if((result == null) || !result.next()) {
						return false;
					}
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is set, dbSave returns at once. The setters below then change the
				// fields without writing the just-read values back. The finally block clears the
				// flag even when reading throws.
				m_dbLoop = true;

				// column 1 holds the id, attribute columns follow
				int idx = attributes.indexOf("swCalibrationAccess") + 2;
			    // In the method's own query, swCalibrationAccess is at list index 0 and maps to
			    // column 2, swImplPolicy to 3, and swVariableAccessImplPolicy to 4. A name missing
			    // from a caller's list makes indexOf return -1, which points at column 1, the id
			    // column. Caller lists must therefore contain all three names.
			    if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
			    	// The stored string becomes a constant again through valueOf. This must match
			    	// the toString form dbSave writes. valueOf throws IllegalArgumentException for
			    	// a name the enum does not define, and only SQLException is caught here.
			    	setSwCalibrationAccess(SwCalibrationAccessEnum.valueOf(result.getString(idx)));
			    } else {
			    	// A NULL column clears the field, so a reload also drops a value that is no
			    	// longer present in the row.
			    	setSwCalibrationAccessInvalid();
			    }

				idx = attributes.indexOf("swImplPolicy") + 2;
			    if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
			    	setSwImplPolicy(SwImplPolicyEnum.valueOf(result.getString(idx)));
			    } else {
			    	setSwImplPolicyInvalid();
			    }

				idx = attributes.indexOf("swVariableAccessImplPolicy") + 2;
			    if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
			    	setSwVariableAccessImplPolicy(SwVariableAccessImplPolicyEnum.valueOf(result.getString(idx)));
			    } else {
			    	setSwVariableAccessImplPolicyInvalid();
			    }

				// Only a result set opened here is closed. A caller's result set stays open so the
				// caller can move to its next row.
				if(ownQuery) {
					result.close();
				}
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Reached only after a successful read, because every failure path above returns
			// first.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Loads all thirteen associations in a fixed order. Each dbLoad... call is skipped when its
	 * slot for this class is already marked as loaded. Calling this for many instances therefore
	 * runs at most one join query per association in total.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadInvalidValue(false);
		dbLoadSwAddrMethod(false);
		dbLoadCompuMethod(false);
		dbLoadUnit(false);
		dbLoadBaseType(false);
		dbLoadCalprmElementPrototype(false);
		dbLoadArrayElement(false);
		dbLoadPrimitiveType(false);
		dbLoadRecordElement(false);
		dbLoadValueSpecification(false);
		dbLoadArgumentPrototype(false);
		dbLoadDataElementPrototype(false);
		dbLoadInterRunnableVariable(false);
	}

	/**
	 * Writes only when the entity has both a database and an id; a detached entity keeps its
	 * changes in memory. Every scalar setter uses this path, so on a stored entity each setter
	 * call issues one UPDATE of all three enum columns.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves into the given database, asking for both the entity row and its associations. The
	 * rules of the three-argument overload decide what is actually written.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit set that selects whether the entity row, the associations, or both are
	 * written.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returning here while dbLoad runs keeps the setter calls made during loading from writing
		// anything.
		if(m_dbLoop) {
			return;
		}

		if((tresosDB != null) && (m_tresosDB != null)) {
			// An entity that already has an id in one database cannot be saved into a different
			// one.
			if((tresosDB != m_tresosDB) && (m_dbId >= 0)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		// At least one of the DB_SAVE_BOTH bits must be set; otherwise the call is refused as
		// having nothing to save.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// For an already stored entity with an explicitly given database, every refs value except
		// DB_SAVE_ASSOCIATIONS returns without writing. dbSave() passes null instead, so it
		// reaches the UPDATE branch.
		if((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// A null argument falls back to the current database. A non-null one is adopted, which is
		// how a detached entity first receives its database.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// A parent that lives in another database, or in none, is refused before any transaction
		// starts. modelGetParent may itself trigger lazy loads of the eight container links.
		IEntity parentEntity = (IEntity)modelGetParent();
		if((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins an outer transaction when one is active. Only when there is none does this call
		// begin, commit and, if needed, roll back its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS only re-saves the related objects of an already persistent entity
			if(refs == DB_SAVE_ASSOCIATIONS) {
				// The association-only mode needs an existing id, because every association write
				// uses m_dbId to locate a row.
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Each dbSave... helper forwards to its dbSet... method only when the field is
				// non-null. For the four plain references, a write happens only if the foreign key
				// is not already marked as set.
				dbSaveInvalidValue(DB_SAVE_ASSOCIATIONS);
				dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
				dbSaveUnit(DB_SAVE_ASSOCIATIONS);
				dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
				dbSaveCalprmElementPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveArrayElement(DB_SAVE_ASSOCIATIONS);
				dbSavePrimitiveType(DB_SAVE_ASSOCIATIONS);
				dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);
				dbSaveValueSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveArgumentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
			} else if(m_dbId < 0) {
				// The insert statement is prepared on first use and kept in the accessor under
				// this name for every later insert.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwDataDefProps_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("SwDataDefProps_insertSingleAttributes",
								accessor.createInsertRow("CMN_SwDataDefProps", null,
									new String[]{"swCalibrationAccess", "swImplPolicy", "swVariableAccessImplPolicy"}));
					}

					// Each enum is stored in its string form, or as SQL NULL when absent.
					// Parameters 1 to 3 follow the column order given to createInsertRow.
					if(isSwCalibrationAccessValid()) {
						insertSingleAttributes.setString(1, getSwCalibrationAccess().toString());
					} else {
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}

					if(isSwImplPolicyValid()) {
						insertSingleAttributes.setString(2, getSwImplPolicy().toString());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}

					if(isSwVariableAccessImplPolicyValid()) {
						insertSingleAttributes.setString(3, getSwVariableAccessImplPolicy().toString());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}

					// Any count other than one row is treated as a failure. The return skips the
					// commit, so the finally block rolls back a transaction begun here.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// From here on m_dbId is non-negative, so the next dbSave() goes to the UPDATE
					// branch instead of inserting again.
					m_dbId = accessor.queryId();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes and the cache entry both depend on the new id, so they come
				// after the insert.
				dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity(this);

				// The invalid-value child is written even when only DB_SAVE_ENTITY was requested.
				// Its row holds this entity's id, which did not exist until the insert.
				dbSaveInvalidValue(DB_SAVE_ENTITY);

				// Association writes follow only when the refs bits ask for them, for example with
				// DB_SAVE_BOTH.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveInvalidValue(DB_SAVE_ASSOCIATIONS);
					dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
					dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
					dbSaveUnit(DB_SAVE_ASSOCIATIONS);
					dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
					dbSaveCalprmElementPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveArrayElement(DB_SAVE_ASSOCIATIONS);
					dbSavePrimitiveType(DB_SAVE_ASSOCIATIONS);
					dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);
					dbSaveValueSpecification(DB_SAVE_ASSOCIATIONS);
					dbSaveArgumentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Existing row: overwrite the three enum columns. Association fields are not
				// touched in this branch.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwDataDefProps_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SwDataDefProps_updateSingleAttributes",
								accessor.createUpdateRow("CMN_SwDataDefProps",
										"ID", null, new String[]{"swCalibrationAccess", "swImplPolicy", "swVariableAccessImplPolicy"}));
					}

					// Same value-or-NULL rule as the insert. Parameters 1 to 3 are the SET columns
					// in the order given to createUpdateRow.
					if(isSwCalibrationAccessValid()) {
						updateSingleAttributes.setString(1, getSwCalibrationAccess().toString());
					} else {
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}

					if(isSwImplPolicyValid()) {
						updateSingleAttributes.setString(2, getSwImplPolicy().toString());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}

					if(isSwVariableAccessImplPolicyValid()) {
						updateSingleAttributes.setString(3, getSwVariableAccessImplPolicy().toString());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}

					// Parameter 4 is the id in the WHERE clause, after the three SET columns.
					updateSingleAttributes.setLong(4, m_dbId);

					// Any count other than one means the row for m_dbId was not updated as
					// expected. The error is queued, and a transaction begun here is rolled back
					// by the finally block.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of CMN_SwDataDefProps"));
						return;
					}
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Commits only a transaction begun here; an outer caller commits its own.
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Also reached after a commit. The rollback runs only when the accessor still reports
			// a transaction, which is the case when an early return or an exception skipped the
			// commit.
			if(!hasTransaction) {
				if(accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Detaches every association first, then removes the row, the cache entry and the database
	 * link. The unset calls go through the public setters. References therefore get NULL foreign
	 * keys, and container links run dbUnset..., which itself calls dbDelete.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}

		unsetAllInvalidValue();
		unsetAllSwAddrMethod();
		unsetAllCompuMethod();
		unsetAllUnit();
		unsetAllBaseType();
		unsetAllCalprmElementPrototype();
		unsetAllArrayElement();
		unsetAllPrimitiveType();
		unsetAllRecordElement();
		unsetAllValueSpecification();
		unsetAllArgumentPrototype();
		unsetAllDataElementPrototype();
		unsetAllInterRunnableVariable();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			// Trace with a CalprmElementPrototype set: unsetAllCalprmElementPrototype nulls the
			// field and calls dbUnsetCalprmElementPrototype, which re-enters dbDelete. That inner
			// call finds the field already null, removes the row and clears m_tresosDB. This outer
			// call then stops here.
			return;
		}
		// Custom attribute rows are removed before the entity row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwDataDefProps_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SwDataDefProps_removeSingleAttributes",
							accessor.deleteRowById("CMN_SwDataDefProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked. A row that is already gone only results
				// in zero affected rows.
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction) {
				if(accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}

		// Reached even when the DELETE failed and its error was only queued. The object ends up
		// out of the cache, without a database, and with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/**
	 * Factory singleton. Its model type is the key that getCustomAttributeDefinitions and
	 * getCustomAttributeDefinition use in the registry.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Containment child. Unlike the reference fields, its link is stored in the child's row, in
	 * PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID within SWC_ValueSpecification, not in
	 * CMN_SwDataDefProps.
	 */
	private IPrimitiveSpecification m_invalidValue = null;

	/**
	 * This field and the next three are plain references. The ids of their targets sit in this
	 * entity's own row, and each is paired with an m_dbIsSet... flag declared beside its db
	 * methods.
	 */
	private ISwAddrMethod m_swAddrMethod = null;

	private ICompuMethod m_compuMethod = null;

	private IUnit m_unit = null;

	private ISwBaseType m_baseType = null;

	/**
	 * The eight fields from here on are container links. modelGetParent returns the first non-null
	 * one in declaration order, and clearing any of them runs dbDelete on this entity.
	 */
	private ICalprmElementPrototype m_calprmElementPrototype = null;

	private IArrayElement m_arrayElement = null;

	private IPrimitiveType m_primitiveType = null;

	private IRecordElement m_recordElement = null;

	private IValueSpecification m_valueSpecification = null;

	private IArgumentPrototype m_argumentPrototype = null;

	private IDataElementPrototype m_dataElementPrototype = null;

	private IInterRunnableVariable m_interRunnableVariable = null;

	/**
	 * Assigns the value, then writes through with dbSave(). That call does nothing for a detached
	 * entity or while dbLoad holds m_dbLoop. A null argument has the same effect as
	 * setSwCalibrationAccessInvalid.
	 */
	@Override
	public synchronized void setSwCalibrationAccess(SwCalibrationAccessEnum swCalibrationAccess)
			throws TresosDBException {
		m_swCalibrationAccess = swCalibrationAccess;
		dbSave();
	}

	@Override
	public synchronized SwCalibrationAccessEnum getSwCalibrationAccess() {
		return m_swCalibrationAccess;
	}

	@Override
	public synchronized boolean isSwCalibrationAccessValid() {
		// A plain null test; there is no separate validity flag.
		return m_swCalibrationAccess != null;
	}

	@Override
	public synchronized boolean isSwCalibrationAccessOptional() {
		return true;
	}

	@Override
	public synchronized void setSwCalibrationAccessInvalid() throws TresosDBException {
		m_swCalibrationAccess = null;
		dbSave();
	}

	@Override
	public synchronized void setSwImplPolicy(SwImplPolicyEnum swImplPolicy)
			throws TresosDBException {
		m_swImplPolicy = swImplPolicy;
		dbSave();
	}

	@Override
	public synchronized SwImplPolicyEnum getSwImplPolicy() {
		return m_swImplPolicy;
	}

	@Override
	public synchronized boolean isSwImplPolicyValid() {
		return m_swImplPolicy != null;
	}

	@Override
	public synchronized boolean isSwImplPolicyOptional() {
		return true;
	}

	@Override
	public synchronized void setSwImplPolicyInvalid() throws TresosDBException {
		m_swImplPolicy = null;
		dbSave();
	}

	@Override
	public synchronized void setSwVariableAccessImplPolicy(SwVariableAccessImplPolicyEnum swVariableAccessImplPolicy)
			throws TresosDBException {
		m_swVariableAccessImplPolicy = swVariableAccessImplPolicy;
		dbSave();
	}

	@Override
	public synchronized SwVariableAccessImplPolicyEnum getSwVariableAccessImplPolicy() {
		return m_swVariableAccessImplPolicy;
	}

	@Override
	public synchronized boolean isSwVariableAccessImplPolicyValid() {
		return m_swVariableAccessImplPolicy != null;
	}

	@Override
	public synchronized boolean isSwVariableAccessImplPolicyOptional() {
		return true;
	}

	@Override
	public synchronized void setSwVariableAccessImplPolicyInvalid() throws TresosDBException {
		m_swVariableAccessImplPolicy = null;
		dbSave();
	}

	/**
	 * Protected shortcut with the same behaviour as setInvalidValue, including the two-sided link
	 * update.
	 */
	protected void setInvalidValue_(IPrimitiveSpecification invalidValue) {
		setInvalidValue(invalidValue);
	}

	/**
	 * Loads the child first, then casts it to the concrete AbstractPrimitiveSpecification. The
	 * cast throws ClassCastException for another IPrimitiveSpecification implementation.
	 */
	protected AbstractPrimitiveSpecification getInvalidValue_() {
		dbLoadInvalidValue(false);
		return (AbstractPrimitiveSpecification)m_invalidValue;
	}

	/**
	 * Two-sided link. This method validates, then hands the update to the child's
	 * nonRecursiveSetSwDataDefPropsOfInvalidValue, passing this for a new child or null to the
	 * current child. It does not assign m_invalidValue itself; nonRecursiveSetInvalidValue is the
	 * method here that assigns the field.
	 */
	@Override
	public void setInvalidValue(IPrimitiveSpecification invalidValue) throws TresosDBException {
		// The stored child is loaded first, so the identity check compares against the database
		// state rather than an unloaded null.
		dbLoadInvalidValue(false);
		if(m_invalidValue == invalidValue) {
			return;
		}

		checkSetInvalidValue(invalidValue);

		// With null, the current child is told to drop its owner. The identity check above
		// guarantees that m_invalidValue is non-null here, because null == null would already have
		// returned.
		if(invalidValue == null) {
			((AbstractPrimitiveSpecification)m_invalidValue).nonRecursiveSetSwDataDefPropsOfInvalidValue(null);
		} else {
			((AbstractPrimitiveSpecification)invalidValue).nonRecursiveSetSwDataDefPropsOfInvalidValue(this);
		}
	}

	/**
	 * Assigns the field without touching the child's side of the link. For a non-null child it
	 * also writes this entity's id into the child's row. Clearing to null writes nothing from
	 * here.
	 */
	public void nonRecursiveSetInvalidValue(IPrimitiveSpecification invalidValue) throws TresosDBException {
		dbLoadInvalidValue(false);
		if(m_invalidValue == invalidValue) {
			return;
		}

		m_invalidValue = invalidValue;
		if(m_invalidValue != null) {
			dbSetInvalidValue(m_invalidValue);
		}
	}

	/**
	 * Null needs no checks. A child that is already in a database but has no parent is a root
	 * entity and cannot be adopted. A child in a different database than this one is refused.
	 * Entities without a database pass both checks.
	 */
	private void checkSetInvalidValue(IPrimitiveSpecification invalidValue) throws TresosDBException {
		if(invalidValue == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity)invalidValue).modelGetParent();
		if((invalidValue.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if((dbGetTresosDB() != null) && (invalidValue.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != invalidValue.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Used by dbDelete to detach the child before this row is removed.
	 */
	protected void unsetAllInvalidValue() throws TresosDBException {
		setInvalidValue(null);
	}

	@Override
	public IPrimitiveSpecification getInvalidValue() throws TresosDBException {
		dbLoadInvalidValue(false);
		return m_invalidValue;
	}

	/**
	 * See {@link ISwDataDefProps#isInvalidValueValid()}.
	 *
	 * @return true if the InvalidValue is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isInvalidValueValid() throws TresosDBException {
		// Loads before testing, so an unloaded child is not reported as missing.
		dbLoadInvalidValue(false);
		return m_invalidValue != null;
	}

	/**
	 * See {@link ISwDataDefProps#isInvalidValueOptional()}.
	 *
	 * @return true if the InvalidValue is optional, false else.
	 */
	@Override
	public boolean isInvalidValueOptional() {
		return true;
	}

	/**
	 * Passes DB_SAVE_BOTH to the child's dbSave when the child is not yet stored.
	 */
	private void dbSetInvalidValue(IPrimitiveSpecification invalidValue) throws TresosDBException {
		dbSetInvalidValue(invalidValue, DB_SAVE_BOTH);
	}

	/**
	 * Acts only when this entity is stored. The child is saved first if needed so that it has an
	 * id; then the child's row receives this entity's id. Binding order is the value first
	 * (m_dbId), then the child's row id for the WHERE clause.
	 */
	private void dbSetInvalidValue(IPrimitiveSpecification invalidValue, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A child that is already stored is saved again only for DB_SAVE_ASSOCIATIONS. An
				// association-only save of this entity therefore also reaches the child's
				// associations.
				if(!invalidValue.dbIsPersistent()) {
					((IPersistentEntity)invalidValue).dbSave(m_tresosDB, ref);
				} else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)invalidValue).dbSave(m_tresosDB, ref);
				}

				long otherId = invalidValue.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetInvalidValue");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbSetInvalidValue",
								accessor.createUpdateRow("SWC_ValueSpecification", "ID",
									null, new String[]{"PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID"}));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);

				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the invalid-value children of all SwDataDefProps in one query and hands each to its
	 * owner. Slot 0 in the cache records that this was done for the class, and recurse forces a
	 * reload even when the slot is set. Errors are queued and the slot stays unset.
	 */
	protected void dbLoadInvalidValue(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 0)) {
					// The same list is passed to createSelectRow and to the loader, so both work
					// from one set of attribute columns. The repeated names are kept as they
					// stand.
					List<String> dbLoadAttributesInvalidValue = Arrays.asList(
							"category", "shortName", "uuid", "value", "value", "value", "value", "value", "value");
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadInvalidValue");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadInvalidValue",
									accessor.createSelectRow("SWC_ValueSpecification",
											"ID",
											"ValueSpecification_Type",
											"PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID",
											dbLoadAttributesInvalidValue.toArray(new String[dbLoadAttributesInvalidValue.size()])));
						}

						// The loader fills these pairs with the owner id taken from each row's
						// last column and the child built from that row.
						List<Pair<Long,IPrimitiveSpecification>> referencedIds = new ArrayList<>();

						AbstractPrimitiveSpecification.dbClassLoadAbstractPrimitiveSpecification(m_tresosDB, query,
								dbLoadAttributesInvalidValue, recurse, referencedIds);

						// Only this instance is reset. Other instances with no child in the result
						// keep whatever field value they already had.
						m_invalidValue = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,IPrimitiveSpecification> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							// An owner not yet in the cache triggers a single bulk load of all
							// SwDataDefProps rows; the flag limits this to once per call. An owner
							// still missing afterwards fails the instanceof test below and is
							// skipped.
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_invalidValue = referencedId.getLast();
							}
						}

						// The slot is marked loaded only after success. After a queued error it
						// stays unset, and the next access tries again.
						cache.setLoaded(dbGetType(), 0);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Reached from dbSave with DB_SAVE_ENTITY right after an insert, or with DB_SAVE_ASSOCIATIONS.
	 * A missing child writes nothing.
	 */
	protected void dbSaveInvalidValue(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_invalidValue != null)) {
			dbSetInvalidValue(m_invalidValue, ref);
		}
	}

	/**
	 * Same as setSwAddrMethod. The protected getter below runs checkSwAddrMethod before casting to
	 * the concrete SwAddrMethod.
	 */
	protected void setSwAddrMethod_(ISwAddrMethod swAddrMethod) {
		setSwAddrMethod(swAddrMethod);
	}

	protected SwAddrMethod getSwAddrMethod_() {
		dbLoadSwAddrMethod(false);
		checkSwAddrMethod();
		return (SwAddrMethod)m_swAddrMethod;
	}

	/**
	 * Replaces the reference in three steps: clear the old foreign key, assign the field, write
	 * the new one. Unsetting first matters because dbSetSwAddrMethod skips the write while
	 * m_dbIsSetSwAddrMethod is true. Example: going from method A to B writes NULL and clears the
	 * flag, then writes B's id and sets the flag again.
	 */
	@Override
	public void setSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
		dbLoadSwAddrMethod(false);
		if(m_swAddrMethod == swAddrMethod) {
			return;
		}

		// Validation runs before any change, so a refused argument leaves both the field and the
		// row as they were.
		checkSetSwAddrMethod(swAddrMethod);

		if(m_swAddrMethod != null) {
			dbUnsetSwAddrMethod(m_swAddrMethod);
		}

		m_swAddrMethod = swAddrMethod;

		if(m_swAddrMethod != null) {
			dbSetSwAddrMethod(m_swAddrMethod);
		}
	}

	/**
	 * A reference only needs the same database when both sides have one. Unlike container links,
	 * there is no root-entity check.
	 */
	private void checkSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
		if(swAddrMethod == null) {
			return;
		}

		if((dbGetTresosDB() != null) && (swAddrMethod.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != swAddrMethod.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Called by dbDelete. It writes NULL into this row's foreign key if one was recorded as set.
	 */
	protected void unsetAllSwAddrMethod() throws TresosDBException {
		setSwAddrMethod(null);
	}

	/**
	 * checkSwAddrMethod may clear the reference, and its column, before it is returned, so a
	 * getter call can write to the database.
	 */
	@Override
	public ISwAddrMethod getSwAddrMethod() throws TresosDBException {
		dbLoadSwAddrMethod(false);
		checkSwAddrMethod();
		return m_swAddrMethod;
	}

	/**
	 * See {@link ISwDataDefProps#isSwAddrMethodValid()}.
	 *
	 * @return true if the SwAddrMethod is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isSwAddrMethodValid() throws TresosDBException {
		// Runs the load and the dangling-reference check before the null test, in the same order
		// as the getter.
		dbLoadSwAddrMethod(false);
		checkSwAddrMethod();
		return m_swAddrMethod != null;
	}

	/**
	 * See {@link ISwDataDefProps#isSwAddrMethodOptional()}.
	 *
	 * @return true if the SwAddrMethod is optional, false else.
	 */
	@Override
	public boolean isSwAddrMethodOptional() {
		return true;
	}

	/**
	 * Drops a dangling reference. If this entity is stored but its target no longer reports itself
	 * persistent, the reference is cleared through setSwAddrMethod(null), which also writes NULL.
	 */
	private void checkSwAddrMethod() throws TresosDBException {
		if(dbIsPersistent() && (m_swAddrMethod != null) && !m_swAddrMethod.dbIsPersistent()) {
			setSwAddrMethod(null);
		}
	}

	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
		dbSetSwAddrMethod(swAddrMethod, DB_SAVE_BOTH);
	}

	/**
	 * True once this row's SwDataDefProps_SwAddrMethod_ID column is known to hold the current
	 * target's id. A successful write or dbLoadSwAddrMethod sets it, and dbUnsetSwAddrMethod
	 * clears it.
	 */
	private boolean m_dbIsSetSwAddrMethod = false;

	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// The target must already be stored, because its id is written. This throws before
				// the try block, so the exception reaches the caller of setSwAddrMethod while
				// m_swAddrMethod already holds the new target.
				if(!swAddrMethod.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps", "swAddrMethod", this.getNearestIdentifiableAsPath(), "ISwAddrMethod"));
				}

				// The UPDATE is skipped when the column is already marked as set, so repeated
				// association saves issue no statement.
				if(!m_dbIsSetSwAddrMethod) {
					long otherId = swAddrMethod.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwAddrMethod");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwAddrMethod",
									accessor.createUpdateRow("CMN_SwDataDefProps", "ID",
											null, new String[]{"SwDataDefProps_SwAddrMethod_ID"}));
						}

						// Parameter 1 is the SET value, the target's id; parameter 2 is this row's
						// id for the WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						// Set only after the update has run. A failed write leaves the flag false,
						// so a later save tries again.
						m_dbIsSetSwAddrMethod = true;
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL only when a value is recorded as set. The flag is cleared in every case, even
	 * for a detached entity.
	 */
	private void dbUnsetSwAddrMethod(ISwAddrMethod swAddrMethod) {
		if(dbIsPersistent() && m_dbIsSetSwAddrMethod) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Reuses the statement prepared for setting, binding NULL as the value at
				// parameter 1.
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwAddrMethod");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwAddrMethod",
								accessor.createUpdateRow("CMN_SwDataDefProps", "ID",
										null, new String[]{"SwDataDefProps_SwAddrMethod_ID"}));
					}

					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetSwAddrMethod = false;
	}

	/**
	 * Bulk load for a reference kept in this class's own row. Joining CMN_SwAddrMethod with
	 * CMN_SwDataDefProps on SwDataDefProps_SwAddrMethod_ID yields each method with the id of its
	 * owning row last. Slot 1 marks the class as done.
	 */
	protected void dbLoadSwAddrMethod(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesSwAddrMethod = Arrays.asList(
							"category", "shortName", "uuid");

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwAddrMethod");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwAddrMethod",
									accessor.createSelectIdsFromJoin("CMN_SwAddrMethod", "ID", null,
											"CMN_SwDataDefProps", "ID",
											"SwDataDefProps_SwAddrMethod_ID",
											dbLoadAttributesSwAddrMethod.toArray(new String[dbLoadAttributesSwAddrMethod.size()])));
						}

						List<Pair<Long,ISwAddrMethod>> referencedIds = new ArrayList<>();

						SwAddrMethod.dbClassLoadSwAddrMethod(m_tresosDB, query, dbLoadAttributesSwAddrMethod, recurse, referencedIds);

						// Only this instance is reset. An instance with a NULL column therefore
						// keeps its previous field unless it is this one.
						m_swAddrMethod = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,ISwAddrMethod> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							// The flag is set together with the field, because the loaded value
							// came from the column itself.
							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_swAddrMethod = referencedId.getLast();
								((SwDataDefProps)other).m_dbIsSetSwAddrMethod = true;
							}
						}

						cache.setLoaded(dbGetType(), 1);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * An association save only writes when the flag is still false, for example after a failed
	 * earlier write.
	 */
	protected void dbSaveSwAddrMethod(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_swAddrMethod != null)) {
			dbSetSwAddrMethod(m_swAddrMethod, ref);
		}
	}

	/**
	 * Same as setCompuMethod. The matching protected getter applies checkCompuMethod before
	 * casting to the concrete CompuMethod.
	 */
	protected void setCompuMethod_(ICompuMethod compuMethod) {
		setCompuMethod(compuMethod);
	}

	protected CompuMethod getCompuMethod_() {
		dbLoadCompuMethod(false);
		checkCompuMethod();
		return (CompuMethod)m_compuMethod;
	}

	/**
	 * Same unset, assign, set sequence as setSwAddrMethod, applied to column
	 * SwDataDefProps_CompuMethod_ID.
	 */
	@Override
	public void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
		dbLoadCompuMethod(false);
		if(m_compuMethod == compuMethod) {
			return;
		}

		checkSetCompuMethod(compuMethod);

		if(m_compuMethod != null) {
			dbUnsetCompuMethod(m_compuMethod);
		}

		m_compuMethod = compuMethod;

		if(m_compuMethod != null) {
			dbSetCompuMethod(m_compuMethod);
		}
	}

	/**
	 * Same rule as for the address method: a cross-database reference is refused only when both
	 * sides already have a database.
	 */
	private void checkSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
		if(compuMethod == null) {
			return;
		}

		if((dbGetTresosDB() != null) && (compuMethod.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != compuMethod.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllCompuMethod() throws TresosDBException {
		setCompuMethod(null);
	}

	@Override
	public ICompuMethod getCompuMethod() throws TresosDBException {
		// The load comes first, then the dangling check that may null the field.
		dbLoadCompuMethod(false);
		checkCompuMethod();
		return m_compuMethod;
	}

	/**
	 * See {@link ISwDataDefProps#isCompuMethodValid()}.
	 *
	 * @return true if the CompuMethod is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isCompuMethodValid() throws TresosDBException {
		dbLoadCompuMethod(false);
		checkCompuMethod();
		return m_compuMethod != null;
	}

	/**
	 * See {@link ISwDataDefProps#isCompuMethodOptional()}.
	 *
	 * @return true if the CompuMethod is optional, false else.
	 */
	@Override
	public boolean isCompuMethodOptional() {
		return true;
	}

	/**
	 * Clears a computation method that is no longer stored while this entity is.
	 */
	private void checkCompuMethod() throws TresosDBException {
		if(dbIsPersistent() && (m_compuMethod != null) && !m_compuMethod.dbIsPersistent()) {
			setCompuMethod(null);
		}
	}

	private void dbSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
		dbSetCompuMethod(compuMethod, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether SwDataDefProps_CompuMethod_ID currently holds the target's id, which guards
	 * both the write and the NULL write.
	 */
	private boolean m_dbIsSetCompuMethod = false;

	private void dbSetCompuMethod(ICompuMethod compuMethod, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Refuses an unsaved computation method. The field was already assigned by the
				// caller, setCompuMethod.
				if(!compuMethod.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps", "compuMethod", this.getNearestIdentifiableAsPath(), "ICompuMethod"));
				}

				if(!m_dbIsSetCompuMethod) {
					long otherId = compuMethod.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetCompuMethod");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbSetCompuMethod",
									accessor.createUpdateRow("CMN_SwDataDefProps", "ID",
											null, new String[]{"SwDataDefProps_CompuMethod_ID"}));
						}

						// Value first, then this row's id, the same binding order as the other
						// reference writes.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						m_dbIsSetCompuMethod = true;
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL only if a value is recorded, then clears the flag unconditionally.
	 */
	private void dbUnsetCompuMethod(ICompuMethod compuMethod) {
		if(dbIsPersistent() && m_dbIsSetCompuMethod) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetCompuMethod");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbSetCompuMethod",
								accessor.createUpdateRow("CMN_SwDataDefProps", "ID",
										null, new String[]{"SwDataDefProps_CompuMethod_ID"}));
					}

					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetCompuMethod = false;
	}

	/**
	 * Slot 2 for the class. The join of SWC_CompuMethod on SwDataDefProps_CompuMethod_ID fills the
	 * field of every owner it finds and marks its foreign key as set.
	 */
	protected void dbLoadCompuMethod(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 2)) {
					List<String> dbLoadAttributesCompuMethod = Arrays.asList(
							"category", "shortName", "uuid", "displayFormat");

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadCompuMethod");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadCompuMethod",
									accessor.createSelectIdsFromJoin("SWC_CompuMethod", "ID", null,
											"CMN_SwDataDefProps", "ID",
											"SwDataDefProps_CompuMethod_ID",
											dbLoadAttributesCompuMethod.toArray(new String[dbLoadAttributesCompuMethod.size()])));
						}

						List<Pair<Long,ICompuMethod>> referencedIds = new ArrayList<>();

						CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethod, recurse, referencedIds);

						m_compuMethod = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,ICompuMethod> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							// Marks the column as set, so a later association save issues no
							// redundant UPDATE.
							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_compuMethod = referencedId.getLast();
								((SwDataDefProps)other).m_dbIsSetCompuMethod = true;
							}
						}

						cache.setLoaded(dbGetType(), 2);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * No write when the field is null, since clearing is done through setCompuMethod(null)
	 * instead.
	 */
	protected void dbSaveCompuMethod(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_compuMethod != null)) {
			dbSetCompuMethod(m_compuMethod, ref);
		}
	}

	/**
	 * Same as setUnit. The protected getter checks for a dangling unit before casting to Unit.
	 */
	protected void setUnit_(IUnit unit) {
		setUnit(unit);
	}

	protected Unit getUnit_() {
		dbLoadUnit(false);
		checkUnit();
		return (Unit)m_unit;
	}

	/**
	 * Unset, assign, set on SwDataDefProps_Unit_ID. Example: clearing a set unit writes NULL once
	 * and clears the flag, and the null field then skips dbSetUnit.
	 */
	@Override
	public void setUnit(IUnit unit) throws TresosDBException {
		dbLoadUnit(false);
		if(m_unit == unit) {
			return;
		}

		checkSetUnit(unit);

		if(m_unit != null) {
			dbUnsetUnit(m_unit);
		}

		m_unit = unit;

		if(m_unit != null) {
			dbSetUnit(m_unit);
		}
	}

	/**
	 * Refuses a unit from another database when both entities already have one.
	 */
	private void checkSetUnit(IUnit unit) throws TresosDBException {
		if(unit == null) {
			return;
		}

		if((dbGetTresosDB() != null) && (unit.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != unit.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllUnit() throws TresosDBException {
		setUnit(null);
	}

	@Override
	public IUnit getUnit() throws TresosDBException {
		// A unit that is no longer stored is cleared here before being returned.
		dbLoadUnit(false);
		checkUnit();
		return m_unit;
	}

	/**
	 * See {@link ISwDataDefProps#isUnitValid()}.
	 *
	 * @return true if the Unit is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isUnitValid() throws TresosDBException {
		dbLoadUnit(false);
		checkUnit();
		return m_unit != null;
	}

	/**
	 * See {@link ISwDataDefProps#isUnitOptional()}.
	 *
	 * @return true if the Unit is optional, false else.
	 */
	@Override
	public boolean isUnitOptional() {
		return true;
	}

	/**
	 * Dangling-reference check for the unit, the same as for the other three references.
	 */
	private void checkUnit() throws TresosDBException {
		if(dbIsPersistent() && (m_unit != null) && !m_unit.dbIsPersistent()) {
			setUnit(null);
		}
	}

	private void dbSetUnit(IUnit unit) throws TresosDBException {
		dbSetUnit(unit, DB_SAVE_BOTH);
	}

	/**
	 * Marks whether SwDataDefProps_Unit_ID already holds the current unit's id.
	 */
	private boolean m_dbIsSetUnit = false;

	private void dbSetUnit(IUnit unit, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// The unit needs an id before it can be referenced, so an unsaved unit is refused
				// with CODE_STATE.
				if(!unit.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps", "unit", this.getNearestIdentifiableAsPath(), "IUnit"));
				}

				if(!m_dbIsSetUnit) {
					long otherId = unit.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetUnit");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbSetUnit",
									accessor.createUpdateRow("CMN_SwDataDefProps", "ID",
											null, new String[]{"SwDataDefProps_Unit_ID"}));
						}

						// Value first, then this row's id for the WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						m_dbIsSetUnit = true;
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL for a recorded unit and always clears the flag.
	 */
	private void dbUnsetUnit(IUnit unit) {
		if(dbIsPersistent() && m_dbIsSetUnit) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetUnit");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbSetUnit",
								accessor.createUpdateRow("CMN_SwDataDefProps", "ID",
										null, new String[]{"SwDataDefProps_Unit_ID"}));
					}

					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetUnit = false;
	}

	/**
	 * Slot 3 for the class. The join of SWC_Unit on SwDataDefProps_Unit_ID distributes each unit
	 * to the cached owner whose id comes last in its row.
	 */
	protected void dbLoadUnit(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 3)) {
					List<String> dbLoadAttributesUnit = Arrays.asList(
							"category", "shortName", "uuid", "factorSiToUnit", "offsetSiToUnit", "displayName");

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadUnit");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadUnit",
									accessor.createSelectIdsFromJoin("SWC_Unit", "ID", null,
											"CMN_SwDataDefProps", "ID",
											"SwDataDefProps_Unit_ID",
											dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
						}

						List<Pair<Long,IUnit>> referencedIds = new ArrayList<>();

						Unit.dbClassLoadUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);

						m_unit = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,IUnit> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							// Field and flag are set together, because the value was just read
							// from the column.
							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_unit = referencedId.getLast();
								((SwDataDefProps)other).m_dbIsSetUnit = true;
							}
						}

						cache.setLoaded(dbGetType(), 3);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes only when a unit is set and not yet marked as written.
	 */
	protected void dbSaveUnit(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_unit != null)) {
			dbSetUnit(m_unit, ref);
		}
	}

	/**
	 * Same as setBaseType. The protected getter checks for a dangling base type before casting to
	 * SwBaseType.
	 */
	protected void setBaseType_(ISwBaseType baseType) {
		setBaseType(baseType);
	}

	protected SwBaseType getBaseType_() {
		dbLoadBaseType(false);
		checkBaseType();
		return (SwBaseType)m_baseType;
	}

	/**
	 * Unset, assign, set on SwDataDefProps_BaseType_ID, in the same order as the other three
	 * references.
	 */
	@Override
	public void setBaseType(ISwBaseType baseType) throws TresosDBException {
		dbLoadBaseType(false);
		if(m_baseType == baseType) {
			return;
		}

		checkSetBaseType(baseType);

		if(m_baseType != null) {
			dbUnsetBaseType(m_baseType);
		}

		m_baseType = baseType;

		if(m_baseType != null) {
			dbSetBaseType(m_baseType);
		}
	}

	/**
	 * Cross-database check for the base type. There is no parent check, because a reference does
	 * not make this entity a child.
	 */
	private void checkSetBaseType(ISwBaseType baseType) throws TresosDBException {
		if(baseType == null) {
			return;
		}

		if((dbGetTresosDB() != null) && (baseType.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != baseType.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllBaseType() throws TresosDBException {
		setBaseType(null);
	}

	@Override
	public ISwBaseType getBaseType() throws TresosDBException {
		// The load is followed by the dangling check, which may write NULL.
		dbLoadBaseType(false);
		checkBaseType();
		return m_baseType;
	}

	/**
	 * See {@link ISwDataDefProps#isBaseTypeValid()}.
	 *
	 * @return true if the BaseType is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isBaseTypeValid() throws TresosDBException {
		dbLoadBaseType(false);
		checkBaseType();
		return m_baseType != null;
	}

	/**
	 * See {@link ISwDataDefProps#isBaseTypeOptional()}.
	 *
	 * @return true if the BaseType is optional, false else.
	 */
	@Override
	public boolean isBaseTypeOptional() {
		return true;
	}

	/**
	 * Clears a base type that is no longer stored while this entity is.
	 */
	private void checkBaseType() throws TresosDBException {
		if(dbIsPersistent() && (m_baseType != null) && !m_baseType.dbIsPersistent()) {
			setBaseType(null);
		}
	}

	private void dbSetBaseType(ISwBaseType baseType) throws TresosDBException {
		dbSetBaseType(baseType, DB_SAVE_BOTH);
	}

	/**
	 * Marks whether SwDataDefProps_BaseType_ID holds the current base type's id.
	 */
	private boolean m_dbIsSetBaseType = false;

	private void dbSetBaseType(ISwBaseType baseType, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Refuses an unsaved base type. The exception passes to the caller, as with the
				// other references.
				if(!baseType.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps", "baseType", this.getNearestIdentifiableAsPath(), "ISwBaseType"));
				}

				if(!m_dbIsSetBaseType) {
					long otherId = baseType.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetBaseType");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbSetBaseType",
									accessor.createUpdateRow("CMN_SwDataDefProps", "ID",
											null, new String[]{"SwDataDefProps_BaseType_ID"}));
						}

						// Value first, then this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						m_dbIsSetBaseType = true;
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL only when a value was recorded, and always clears the flag.
	 */
	private void dbUnsetBaseType(ISwBaseType baseType) {
		if(dbIsPersistent() && m_dbIsSetBaseType) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetBaseType");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbSetBaseType",
								accessor.createUpdateRow("CMN_SwDataDefProps", "ID",
										null, new String[]{"SwDataDefProps_BaseType_ID"}));
					}

					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetBaseType = false;
	}

	/**
	 * Slot 4 for the class. The join on CMN_SwBaseType fills the base type of each cached owner
	 * found in the result.
	 */
	protected void dbLoadBaseType(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 4)) {
					List<String> dbLoadAttributesBaseType = Arrays.asList(
							"category", "shortName", "uuid", "baseTypeEncoding", "memAlignment", "baseTypeSize");

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadBaseType");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadBaseType",
									accessor.createSelectIdsFromJoin("CMN_SwBaseType", "ID", null,
											"CMN_SwDataDefProps", "ID",
											"SwDataDefProps_BaseType_ID",
											dbLoadAttributesBaseType.toArray(new String[dbLoadAttributesBaseType.size()])));
						}

						List<Pair<Long,ISwBaseType>> referencedIds = new ArrayList<>();

						SwBaseType.dbClassLoadSwBaseType(m_tresosDB, query, dbLoadAttributesBaseType, recurse, referencedIds);

						m_baseType = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,ISwBaseType> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_baseType = referencedId.getLast();
								((SwDataDefProps)other).m_dbIsSetBaseType = true;
							}
						}

						cache.setLoaded(dbGetType(), 4);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * No write without a base type or when its column is already marked as set.
	 */
	protected void dbSaveBaseType(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_baseType != null)) {
			dbSetBaseType(m_baseType, ref);
		}
	}

	/**
	 * Same as setCalprmElementPrototype. The protected getter casts to CalprmElementPrototype
	 * without any dangling check, as for the other container links.
	 */
	protected void setCalprmElementPrototype_(ICalprmElementPrototype calprmElementPrototype) {
		setCalprmElementPrototype(calprmElementPrototype);
	}

	protected CalprmElementPrototype getCalprmElementPrototype_() {
		dbLoadCalprmElementPrototype(false);
		return (CalprmElementPrototype)m_calprmElementPrototype;
	}

	/**
	 * Container link: validates, then delegates to nonRecursiveSetCalprmElementPrototype, which
	 * updates both sides.
	 */
	@Override
	public void setCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
		dbLoadCalprmElementPrototype(false);
		if(m_calprmElementPrototype == calprmElementPrototype) {
			return;
		}

		checkSetCalprmElementPrototype(calprmElementPrototype);

		nonRecursiveSetCalprmElementPrototype(calprmElementPrototype);
	}

	/**
	 * Moves this entity to a new container or detaches it. The old container is told to drop this
	 * entity. Clearing deletes this entity's row. A new container first loses any other
	 * SwDataDefProps it held, then points at this entity and lends it its database.
	 */
	public void nonRecursiveSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
		dbLoadCalprmElementPrototype(false);
		if(m_calprmElementPrototype == calprmElementPrototype) {
			return;
		}

		// The previous container is told to forget this entity before anything else changes.
		ICalprmElementPrototype old = m_calprmElementPrototype;
		if(old instanceof CalprmElementPrototype) {
			((CalprmElementPrototype)old).nonRecursiveSetSwDataDefProps(null);
		}

		// Clearing the container runs dbUnsetCalprmElementPrototype, which calls dbDelete on this
		// entity. For a stored entity, dbSetTresosDB(null) then returns early, because dbDelete
		// has already cleared m_tresosDB.
		if(calprmElementPrototype == null) {
			m_calprmElementPrototype = null;
			dbUnsetCalprmElementPrototype(old);
			dbSetTresosDB(null);
		}

		m_calprmElementPrototype = calprmElementPrototype;

		if(m_calprmElementPrototype != null) {
			// A container holds only one SwDataDefProps. The one it currently has is detached
			// first, and through its own dbUnset... that other entity's row is deleted.
			if(m_calprmElementPrototype.getSwDataDefProps() instanceof SwDataDefProps) {
				((SwDataDefProps)m_calprmElementPrototype.getSwDataDefProps()).nonRecursiveSetCalprmElementPrototype(null);
			}
			if(m_calprmElementPrototype instanceof CalprmElementPrototype) {
				((CalprmElementPrototype)m_calprmElementPrototype).nonRecursiveSetSwDataDefProps(this);
			}
			// This entity takes over the container's database, and dbSetTresosDB passes it on to
			// the invalid-value child.
			dbSetTresosDB(m_calprmElementPrototype.dbGetTresosDB());
			// dbSetCalprmElementPrototype has an empty body, so no column is written from this
			// side for this link.
			dbSetCalprmElementPrototype(m_calprmElementPrototype);
		}
	}

	/**
	 * Besides the same-database rule, an entity that is stored but has no container counts as a
	 * root and may not be given one.
	 */
	private void checkSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
		if(calprmElementPrototype == null) {
			return;
		}

		if((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if((dbGetTresosDB() != null) && (calprmElementPrototype.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != calprmElementPrototype.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Called by dbDelete. With a container set, this re-enters dbDelete through
	 * dbUnsetCalprmElementPrototype.
	 */
	protected void unsetAllCalprmElementPrototype() throws TresosDBException {
		setCalprmElementPrototype(null);
	}

	@Override
	public ICalprmElementPrototype getCalprmElementPrototype() throws TresosDBException {
		// No dangling check is done here, unlike the four reference getters.
		dbLoadCalprmElementPrototype(false);
		return m_calprmElementPrototype;
	}

	/**
	 * See {@link ISwDataDefProps#isCalprmElementPrototypeValid()}.
	 *
	 * @return true if the CalprmElementPrototype is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isCalprmElementPrototypeValid() throws TresosDBException {
		dbLoadCalprmElementPrototype(false);
		return m_calprmElementPrototype != null;
	}

	/**
	 * See {@link ISwDataDefProps#isCalprmElementPrototypeOptional()}.
	 *
	 * @return true if the CalprmElementPrototype is optional, false else.
	 */
	@Override
	public boolean isCalprmElementPrototypeOptional() {
		return true;
	}

	private void dbSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
		dbSetCalprmElementPrototype(calprmElementPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Has no body, so both the plain and the association save of this link write nothing.
	 */
	private void dbSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype, int ref) throws TresosDBException {
	}

	/**
	 * Detaching from the container deletes this entity through dbDelete.
	 */
	private void dbUnsetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) {
		dbDelete();
	}

	/**
	 * Slot 5 for the class. The join on SwDataDefProps_CalprmElementPrototype_ID returns each
	 * container with the owner id last. Container links keep no m_dbIsSet flag.
	 */
	protected void dbLoadCalprmElementPrototype(boolean recurse) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 5)) {
					List<String> dbLoadAttributesCalprmElementPrototype = Arrays.asList(
							"category", "shortName", "uuid");

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadCalprmElementPrototype");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadCalprmElementPrototype",
									accessor.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID", null,
											"CMN_SwDataDefProps", "ID",
											"SwDataDefProps_CalprmElementPrototype_ID",
											dbLoadAttributesCalprmElementPrototype.toArray(new String[dbLoadAttributesCalprmElementPrototype.size()])));
						}

						List<Pair<Long,ICalprmElementPrototype>> referencedIds = new ArrayList<>();

						CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesCalprmElementPrototype, recurse, referencedIds);

						m_calprmElementPrototype = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,ICalprmElementPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_calprmElementPrototype = referencedId.getLast();
							}
						}

						cache.setLoaded(dbGetType(), 5);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Forwards to the empty dbSet... body, so saving associations writes nothing for this link.
	 */
	protected void dbSaveCalprmElementPrototype(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_calprmElementPrototype != null)) {
			dbSetCalprmElementPrototype(m_calprmElementPrototype, ref);
		}
	}

	/**
	 * Same as setArrayElement. The protected getter casts the loaded value to ArrayElement.
	 */
	protected void setArrayElement_(IArrayElement arrayElement) {
		setArrayElement(arrayElement);
	}

	protected ArrayElement getArrayElement_() {
		dbLoadArrayElement(false);
		return (ArrayElement)m_arrayElement;
	}

	/**
	 * Container link: validates, then hands over to nonRecursiveSetArrayElement for the two-sided
	 * update.
	 */
	@Override
	public void setArrayElement(IArrayElement arrayElement) throws TresosDBException {
		dbLoadArrayElement(false);
		if(m_arrayElement == arrayElement) {
			return;
		}

		checkSetArrayElement(arrayElement);

		nonRecursiveSetArrayElement(arrayElement);
	}

	/**
	 * Same move-or-detach sequence as the calibration-parameter link. Detaching from an array
	 * element while stored deletes this entity. Attaching steals the array element from any other
	 * SwDataDefProps, which is deleted in turn.
	 */
	public void nonRecursiveSetArrayElement(IArrayElement arrayElement) throws TresosDBException {
		dbLoadArrayElement(false);
		if(m_arrayElement == arrayElement) {
			return;
		}

		IArrayElement old = m_arrayElement;
		if(old instanceof ArrayElement) {
			((ArrayElement)old).nonRecursiveSetSwDataDefProps(null);
		}

		// Clearing deletes this entity's row through dbUnsetArrayElement before the field is
		// finally set to null.
		if(arrayElement == null) {
			m_arrayElement = null;
			dbUnsetArrayElement(old);
			dbSetTresosDB(null);
		}

		m_arrayElement = arrayElement;

		if(m_arrayElement != null) {
			// Detaches the array element's previous SwDataDefProps, if it has one, so the element
			// ends up with exactly this one.
			if(m_arrayElement.getSwDataDefProps() instanceof SwDataDefProps) {
				((SwDataDefProps)m_arrayElement.getSwDataDefProps()).nonRecursiveSetArrayElement(null);
			}
			if(m_arrayElement instanceof ArrayElement) {
				((ArrayElement)m_arrayElement).nonRecursiveSetSwDataDefProps(this);
			}
			// Adopts the array element's database; a detached array element gives null.
			dbSetTresosDB(m_arrayElement.dbGetTresosDB());
			dbSetArrayElement(m_arrayElement);
		}
	}

	/**
	 * Refuses a container for a stored entity that currently has no parent, and refuses a
	 * container from another database.
	 */
	private void checkSetArrayElement(IArrayElement arrayElement) throws TresosDBException {
		if(arrayElement == null) {
			return;
		}

		if((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if((dbGetTresosDB() != null) && (arrayElement.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != arrayElement.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Called by dbDelete to detach this entity from its array element.
	 */
	protected void unsetAllArrayElement() throws TresosDBException {
		setArrayElement(null);
	}

	@Override
	public IArrayElement getArrayElement() throws TresosDBException {
		dbLoadArrayElement(false);
		return m_arrayElement;
	}

	/**
	 * See {@link ISwDataDefProps#isArrayElementValid()}.
	 *
	 * @return true if the ArrayElement is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isArrayElementValid() throws TresosDBException {
		dbLoadArrayElement(false);
		return m_arrayElement != null;
	}

	/**
	 * See {@link ISwDataDefProps#isArrayElementOptional()}.
	 *
	 * @return true if the ArrayElement is optional, false else.
	 */
	@Override
	public boolean isArrayElementOptional() {
		return true;
	}

	private void dbSetArrayElement(IArrayElement arrayElement) throws TresosDBException {
		dbSetArrayElement(arrayElement, DB_SAVE_BOTH);
	}

	/**
	 * Has no body, so no database write happens for this link from this class.
	 */
	private void dbSetArrayElement(IArrayElement arrayElement, int ref) throws TresosDBException {
	}

	/**
	 * Clearing the array-element link deletes this entity.
	 */
	private void dbUnsetArrayElement(IArrayElement arrayElement) {
		dbDelete();
	}

	/**
	 * Slot 6 for the class. The join of SWC_ArrayElement on SwDataDefProps_ArrayElement_ID assigns
	 * each element to its cached owner.
	 */
	protected void dbLoadArrayElement(boolean recurse) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 6)) {
					List<String> dbLoadAttributesArrayElement = Arrays.asList(
							"category", "shortName", "uuid", "maxNumberOfElements");

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadArrayElement");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadArrayElement",
									accessor.createSelectIdsFromJoin("SWC_ArrayElement", "ID", null,
											"CMN_SwDataDefProps", "ID",
											"SwDataDefProps_ArrayElement_ID",
											dbLoadAttributesArrayElement.toArray(new String[dbLoadAttributesArrayElement.size()])));
						}

						List<Pair<Long,IArrayElement>> referencedIds = new ArrayList<>();

						ArrayElement.dbClassLoadArrayElement(m_tresosDB, query, dbLoadAttributesArrayElement, recurse, referencedIds);

						m_arrayElement = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,IArrayElement> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_arrayElement = referencedId.getLast();
							}
						}

						cache.setLoaded(dbGetType(), 6);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Forwards to the empty dbSet... body.
	 */
	protected void dbSaveArrayElement(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_arrayElement != null)) {
			dbSetArrayElement(m_arrayElement, ref);
		}
	}

	/**
	 * Same as setPrimitiveType. The protected getter casts to AbstractPrimitiveType.
	 */
	protected void setPrimitiveType_(IPrimitiveType primitiveType) {
		setPrimitiveType(primitiveType);
	}

	protected AbstractPrimitiveType getPrimitiveType_() {
		dbLoadPrimitiveType(false);
		return (AbstractPrimitiveType)m_primitiveType;
	}

	/**
	 * Container link through a primitive type; the same validation and two-sided update as the
	 * other containers.
	 */
	@Override
	public void setPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException {
		dbLoadPrimitiveType(false);
		if(m_primitiveType == primitiveType) {
			return;
		}

		checkSetPrimitiveType(primitiveType);

		nonRecursiveSetPrimitiveType(primitiveType);
	}

	/**
	 * Same move-or-detach sequence. Any SwDataDefProps the primitive type already holds is
	 * detached, and deleted if stored, before this one is attached.
	 */
	public void nonRecursiveSetPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException {
		dbLoadPrimitiveType(false);
		if(m_primitiveType == primitiveType) {
			return;
		}

		IPrimitiveType old = m_primitiveType;
		if(old instanceof AbstractPrimitiveType) {
			((AbstractPrimitiveType)old).nonRecursiveSetSwDataDefProps(null);
		}

		// Detaching from the primitive type deletes this entity through dbUnsetPrimitiveType.
		if(primitiveType == null) {
			m_primitiveType = null;
			dbUnsetPrimitiveType(old);
			dbSetTresosDB(null);
		}

		m_primitiveType = primitiveType;

		if(m_primitiveType != null) {
			if(m_primitiveType.getSwDataDefProps() instanceof SwDataDefProps) {
				((SwDataDefProps)m_primitiveType.getSwDataDefProps()).nonRecursiveSetPrimitiveType(null);
			}
			if(m_primitiveType instanceof AbstractPrimitiveType) {
				((AbstractPrimitiveType)m_primitiveType).nonRecursiveSetSwDataDefProps(this);
			}
			// Takes the primitive type's database, which also moves the invalid-value child.
			dbSetTresosDB(m_primitiveType.dbGetTresosDB());
			dbSetPrimitiveType(m_primitiveType);
		}
	}

	/**
	 * Refuses a new container for a stored root entity and refuses a container from another
	 * database.
	 */
	private void checkSetPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException {
		if(primitiveType == null) {
			return;
		}

		if((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if((dbGetTresosDB() != null) && (primitiveType.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != primitiveType.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Called by dbDelete to detach this entity from its primitive type.
	 */
	protected void unsetAllPrimitiveType() throws TresosDBException {
		setPrimitiveType(null);
	}

	@Override
	public IPrimitiveType getPrimitiveType() throws TresosDBException {
		dbLoadPrimitiveType(false);
		return m_primitiveType;
	}

	/**
	 * See {@link ISwDataDefProps#isPrimitiveTypeValid()}.
	 *
	 * @return true if the PrimitiveType is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isPrimitiveTypeValid() throws TresosDBException {
		dbLoadPrimitiveType(false);
		return m_primitiveType != null;
	}

	/**
	 * See {@link ISwDataDefProps#isPrimitiveTypeOptional()}.
	 *
	 * @return true if the PrimitiveType is optional, false else.
	 */
	@Override
	public boolean isPrimitiveTypeOptional() {
		return true;
	}

	private void dbSetPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException {
		dbSetPrimitiveType(primitiveType, DB_SAVE_BOTH);
	}

	/**
	 * Has no body, so no database write happens for this link.
	 */
	private void dbSetPrimitiveType(IPrimitiveType primitiveType, int ref) throws TresosDBException {
	}

	/**
	 * Clearing the primitive-type link deletes this entity.
	 */
	private void dbUnsetPrimitiveType(IPrimitiveType primitiveType) {
		dbDelete();
	}

	/**
	 * Slot 7 for the class. Unlike most joins here, this one passes the Datatype_Type column of
	 * SWC_Datatype along with the attribute list, and the rows are built by
	 * AbstractPrimitiveType's loader.
	 */
	protected void dbLoadPrimitiveType(boolean recurse) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 7)) {
					List<String> dbLoadAttributesPrimitiveType = Arrays.asList(
							"category", "shortName", "uuid", "numberOfBits", "encoding", "maxNumberOfChars", "allowNaN",
							"encoding", "encoding");

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadPrimitiveType");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadPrimitiveType",
									accessor.createSelectIdsFromJoin("SWC_Datatype", "ID",
											"Datatype_Type",
											"CMN_SwDataDefProps", "ID",
											"SwDataDefProps_PrimitiveType_ID",
											dbLoadAttributesPrimitiveType.toArray(new String[dbLoadAttributesPrimitiveType.size()])));
						}

						List<Pair<Long,IPrimitiveType>> referencedIds = new ArrayList<>();

						AbstractPrimitiveType.dbClassLoadAbstractPrimitiveType(m_tresosDB, query, dbLoadAttributesPrimitiveType, recurse, referencedIds);

						m_primitiveType = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,IPrimitiveType> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_primitiveType = referencedId.getLast();
							}
						}

						cache.setLoaded(dbGetType(), 7);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Forwards to the empty dbSet... body.
	 */
	protected void dbSavePrimitiveType(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_primitiveType != null)) {
			dbSetPrimitiveType(m_primitiveType, ref);
		}
	}

	/**
	 * Same as setRecordElement. The protected getter casts to RecordElement.
	 */
	protected void setRecordElement_(IRecordElement recordElement) {
		setRecordElement(recordElement);
	}

	protected RecordElement getRecordElement_() {
		dbLoadRecordElement(false);
		return (RecordElement)m_recordElement;
	}

	/**
	 * Container link through a record element; validation first, then the two-sided update.
	 */
	@Override
	public void setRecordElement(IRecordElement recordElement) throws TresosDBException {
		dbLoadRecordElement(false);
		if(m_recordElement == recordElement) {
			return;
		}

		checkSetRecordElement(recordElement);

		nonRecursiveSetRecordElement(recordElement);
	}

	/**
	 * Same move-or-detach sequence. A record element can hold one SwDataDefProps, so its previous
	 * one is detached, and deleted if stored.
	 */
	public void nonRecursiveSetRecordElement(IRecordElement recordElement) throws TresosDBException {
		dbLoadRecordElement(false);
		if(m_recordElement == recordElement) {
			return;
		}

		IRecordElement old = m_recordElement;
		if(old instanceof RecordElement) {
			((RecordElement)old).nonRecursiveSetSwDataDefProps(null);
		}

		// Detaching from the record element deletes this entity through dbUnsetRecordElement.
		if(recordElement == null) {
			m_recordElement = null;
			dbUnsetRecordElement(old);
			dbSetTresosDB(null);
		}

		m_recordElement = recordElement;

		if(m_recordElement != null) {
			if(m_recordElement.getSwDataDefProps() instanceof SwDataDefProps) {
				((SwDataDefProps)m_recordElement.getSwDataDefProps()).nonRecursiveSetRecordElement(null);
			}
			if(m_recordElement instanceof RecordElement) {
				((RecordElement)m_recordElement).nonRecursiveSetSwDataDefProps(this);
			}
			// Takes over the record element's database.
			dbSetTresosDB(m_recordElement.dbGetTresosDB());
			dbSetRecordElement(m_recordElement);
		}
	}

	/**
	 * Refuses a new container for a stored root entity and refuses a container from another
	 * database.
	 */
	private void checkSetRecordElement(IRecordElement recordElement) throws TresosDBException {
		if(recordElement == null) {
			return;
		}

		if((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if((dbGetTresosDB() != null) && (recordElement.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != recordElement.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Called by dbDelete to detach this entity from its record element.
	 */
	protected void unsetAllRecordElement() throws TresosDBException {
		setRecordElement(null);
	}

	@Override
	public IRecordElement getRecordElement() throws TresosDBException {
		dbLoadRecordElement(false);
		return m_recordElement;
	}

	/**
	 * See {@link ISwDataDefProps#isRecordElementValid()}.
	 *
	 * @return true if the RecordElement is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isRecordElementValid() throws TresosDBException {
		dbLoadRecordElement(false);
		return m_recordElement != null;
	}

	/**
	 * See {@link ISwDataDefProps#isRecordElementOptional()}.
	 *
	 * @return true if the RecordElement is optional, false else.
	 */
	@Override
	public boolean isRecordElementOptional() {
		return true;
	}

	private void dbSetRecordElement(IRecordElement recordElement) throws TresosDBException {
		dbSetRecordElement(recordElement, DB_SAVE_BOTH);
	}

	/**
	 * Has no body, so no database write happens for this link.
	 */
	private void dbSetRecordElement(IRecordElement recordElement, int ref) throws TresosDBException {
	}

	/**
	 * Clearing the record-element link deletes this entity.
	 */
	private void dbUnsetRecordElement(IRecordElement recordElement) {
		dbDelete();
	}

	/**
	 * Slot 8 for the class. The join of SWC_RecordElement on SwDataDefProps_RecordElement_ID
	 * assigns each element to its cached owner.
	 */
	protected void dbLoadRecordElement(boolean recurse) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 8)) {
					List<String> dbLoadAttributesRecordElement = Arrays.asList(
							"category", "shortName", "uuid");

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadRecordElement");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadRecordElement",
									accessor.createSelectIdsFromJoin("SWC_RecordElement", "ID", null,
											"CMN_SwDataDefProps", "ID",
											"SwDataDefProps_RecordElement_ID",
											dbLoadAttributesRecordElement.toArray(new String[dbLoadAttributesRecordElement.size()])));
						}

						List<Pair<Long,IRecordElement>> referencedIds = new ArrayList<>();

						RecordElement.dbClassLoadRecordElement(m_tresosDB, query, dbLoadAttributesRecordElement, recurse, referencedIds);

						m_recordElement = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,IRecordElement> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_recordElement = referencedId.getLast();
							}
						}

						cache.setLoaded(dbGetType(), 8);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Forwards to the empty dbSet... body.
	 */
	protected void dbSaveRecordElement(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_recordElement != null)) {
			dbSetRecordElement(m_recordElement, ref);
		}
	}

	/**
	 * Same as setValueSpecification. The protected getter casts to AbstractValueSpecification.
	 */
	protected void setValueSpecification_(IValueSpecification valueSpecification) {
		setValueSpecification(valueSpecification);
	}

	protected AbstractValueSpecification getValueSpecification_() {
		dbLoadValueSpecification(false);
		return (AbstractValueSpecification)m_valueSpecification;
	}

	/**
	 * Container link through a value specification. This is separate from the invalid-value child,
	 * even though both kinds live in SWC_ValueSpecification.
	 */
	@Override
	public void setValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
		dbLoadValueSpecification(false);
		if(m_valueSpecification == valueSpecification) {
			return;
		}

		checkSetValueSpecification(valueSpecification);

		nonRecursiveSetValueSpecification(valueSpecification);
	}

	/**
	 * Same move-or-detach sequence. The value specification's previous SwDataDefProps is detached,
	 * and deleted if stored, before this one is attached.
	 */
	public void nonRecursiveSetValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
		dbLoadValueSpecification(false);
		if(m_valueSpecification == valueSpecification) {
			return;
		}

		IValueSpecification old = m_valueSpecification;
		if(old instanceof AbstractValueSpecification) {
			((AbstractValueSpecification)old).nonRecursiveSetSwDataDefProps(null);
		}

		// Detaching from the value specification deletes this entity through
		// dbUnsetValueSpecification.
		if(valueSpecification == null) {
			m_valueSpecification = null;
			dbUnsetValueSpecification(old);
			dbSetTresosDB(null);
		}

		m_valueSpecification = valueSpecification;

		if(m_valueSpecification != null) {
			if(m_valueSpecification.getSwDataDefProps() instanceof SwDataDefProps) {
				((SwDataDefProps)m_valueSpecification.getSwDataDefProps()).nonRecursiveSetValueSpecification(null);
			}
			if(m_valueSpecification instanceof AbstractValueSpecification) {
				((AbstractValueSpecification)m_valueSpecification).nonRecursiveSetSwDataDefProps(this);
			}
			// Takes over the value specification's database.
			dbSetTresosDB(m_valueSpecification.dbGetTresosDB());
			dbSetValueSpecification(m_valueSpecification);
		}
	}

	/**
	 * Refuses a new container for a stored root entity and refuses a container from another
	 * database.
	 */
	private void checkSetValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
		if(valueSpecification == null) {
			return;
		}

		if((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if((dbGetTresosDB() != null) && (valueSpecification.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != valueSpecification.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Called by dbDelete to detach this entity from its value specification.
	 */
	protected void unsetAllValueSpecification() throws TresosDBException {
		setValueSpecification(null);
	}

	@Override
	public IValueSpecification getValueSpecification() throws TresosDBException {
		dbLoadValueSpecification(false);
		return m_valueSpecification;
	}

	/**
	 * See {@link ISwDataDefProps#isValueSpecificationValid()}.
	 *
	 * @return true if the ValueSpecification is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isValueSpecificationValid() throws TresosDBException {
		dbLoadValueSpecification(false);
		return m_valueSpecification != null;
	}

	/**
	 * See {@link ISwDataDefProps#isValueSpecificationOptional()}.
	 *
	 * @return true if the ValueSpecification is optional, false else.
	 */
	@Override
	public boolean isValueSpecificationOptional() {
		return true;
	}

	private void dbSetValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
		dbSetValueSpecification(valueSpecification, DB_SAVE_BOTH);
	}

	/**
	 * Has no body, so no database write happens for this link.
	 */
	private void dbSetValueSpecification(IValueSpecification valueSpecification, int ref) throws TresosDBException {
	}

	/**
	 * Clearing the value-specification link deletes this entity.
	 */
	private void dbUnsetValueSpecification(IValueSpecification valueSpecification) {
		dbDelete();
	}

	/**
	 * Slot 9 for the class. The join reads SWC_ValueSpecification on
	 * SwDataDefProps_ValueSpecification_ID, with the ValueSpecification_Type column. This is the
	 * same table as the invalid-value query, but with a different linking column.
	 */
	protected void dbLoadValueSpecification(boolean recurse) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 9)) {
					List<String> dbLoadAttributesValueSpecification = Arrays.asList(
							"category", "shortName", "uuid", "value", "value", "value", "value", "value", "value");

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadValueSpecification");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadValueSpecification",
									accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID",
											"ValueSpecification_Type",
											"CMN_SwDataDefProps", "ID",
											"SwDataDefProps_ValueSpecification_ID",
											dbLoadAttributesValueSpecification.toArray(new String[dbLoadAttributesValueSpecification.size()])));
						}

						List<Pair<Long,IValueSpecification>> referencedIds = new ArrayList<>();

						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesValueSpecification, recurse, referencedIds);

						m_valueSpecification = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,IValueSpecification> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_valueSpecification = referencedId.getLast();
							}
						}

						cache.setLoaded(dbGetType(), 9);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Forwards to the empty dbSet... body.
	 */
	protected void dbSaveValueSpecification(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_valueSpecification != null)) {
			dbSetValueSpecification(m_valueSpecification, ref);
		}
	}

	/**
	 * Same as setArgumentPrototype. The protected getter casts to ArgumentPrototype.
	 */
	protected void setArgumentPrototype_(IArgumentPrototype argumentPrototype) {
		setArgumentPrototype(argumentPrototype);
	}

	protected ArgumentPrototype getArgumentPrototype_() {
		dbLoadArgumentPrototype(false);
		return (ArgumentPrototype)m_argumentPrototype;
	}

	/**
	 * Container link through an argument prototype; validation first, then the two-sided update.
	 */
	@Override
	public void setArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
		dbLoadArgumentPrototype(false);
		if(m_argumentPrototype == argumentPrototype) {
			return;
		}

		checkSetArgumentPrototype(argumentPrototype);

		nonRecursiveSetArgumentPrototype(argumentPrototype);
	}

	/**
	 * Same move-or-detach sequence. An argument prototype keeps one SwDataDefProps, so its
	 * previous one is detached, and deleted if stored.
	 */
	public void nonRecursiveSetArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
		dbLoadArgumentPrototype(false);
		if(m_argumentPrototype == argumentPrototype) {
			return;
		}

		IArgumentPrototype old = m_argumentPrototype;
		if(old instanceof ArgumentPrototype) {
			((ArgumentPrototype)old).nonRecursiveSetSwDataDefProps(null);
		}

		// Detaching from the argument prototype deletes this entity through
		// dbUnsetArgumentPrototype.
		if(argumentPrototype == null) {
			m_argumentPrototype = null;
			dbUnsetArgumentPrototype(old);
			dbSetTresosDB(null);
		}

		m_argumentPrototype = argumentPrototype;

		if(m_argumentPrototype != null) {
			if(m_argumentPrototype.getSwDataDefProps() instanceof SwDataDefProps) {
				((SwDataDefProps)m_argumentPrototype.getSwDataDefProps()).nonRecursiveSetArgumentPrototype(null);
			}
			if(m_argumentPrototype instanceof ArgumentPrototype) {
				((ArgumentPrototype)m_argumentPrototype).nonRecursiveSetSwDataDefProps(this);
			}
			// Takes over the argument prototype's database.
			dbSetTresosDB(m_argumentPrototype.dbGetTresosDB());
			dbSetArgumentPrototype(m_argumentPrototype);
		}
	}

	/**
	 * Refuses a new container for a stored root entity and refuses a container from another
	 * database.
	 */
	private void checkSetArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
		if(argumentPrototype == null) {
			return;
		}

		if((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if((dbGetTresosDB() != null) && (argumentPrototype.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != argumentPrototype.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Called by dbDelete to detach this entity from its argument prototype.
	 */
	protected void unsetAllArgumentPrototype() throws TresosDBException {
		setArgumentPrototype(null);
	}

	@Override
	public IArgumentPrototype getArgumentPrototype() throws TresosDBException {
		dbLoadArgumentPrototype(false);
		return m_argumentPrototype;
	}

	/**
	 * See {@link ISwDataDefProps#isArgumentPrototypeValid()}.
	 *
	 * @return true if the ArgumentPrototype is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isArgumentPrototypeValid() throws TresosDBException {
		dbLoadArgumentPrototype(false);
		return m_argumentPrototype != null;
	}

	/**
	 * See {@link ISwDataDefProps#isArgumentPrototypeOptional()}.
	 *
	 * @return true if the ArgumentPrototype is optional, false else.
	 */
	@Override
	public boolean isArgumentPrototypeOptional() {
		return true;
	}

	private void dbSetArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
		dbSetArgumentPrototype(argumentPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Has no body, so no database write happens for this link.
	 */
	private void dbSetArgumentPrototype(IArgumentPrototype argumentPrototype, int ref) throws TresosDBException {
	}

	/**
	 * Clearing the argument-prototype link deletes this entity.
	 */
	private void dbUnsetArgumentPrototype(IArgumentPrototype argumentPrototype) {
		dbDelete();
	}

	/**
	 * Slot 10 for the class. The join of SWC_ArgumentPrototype on
	 * SwDataDefProps_ArgumentPrototype_ID assigns each prototype to its cached owner.
	 */
	protected void dbLoadArgumentPrototype(boolean recurse) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 10)) {
					List<String> dbLoadAttributesArgumentPrototype = Arrays.asList(
							"category", "shortName", "uuid", "direction");

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadArgumentPrototype");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadArgumentPrototype",
									accessor.createSelectIdsFromJoin("SWC_ArgumentPrototype", "ID", null,
											"CMN_SwDataDefProps", "ID",
											"SwDataDefProps_ArgumentPrototype_ID",
											dbLoadAttributesArgumentPrototype.toArray(new String[dbLoadAttributesArgumentPrototype.size()])));
						}

						List<Pair<Long,IArgumentPrototype>> referencedIds = new ArrayList<>();

						ArgumentPrototype.dbClassLoadArgumentPrototype(m_tresosDB, query, dbLoadAttributesArgumentPrototype, recurse, referencedIds);

						m_argumentPrototype = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,IArgumentPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_argumentPrototype = referencedId.getLast();
							}
						}

						cache.setLoaded(dbGetType(), 10);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Forwards to the empty dbSet... body.
	 */
	protected void dbSaveArgumentPrototype(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_argumentPrototype != null)) {
			dbSetArgumentPrototype(m_argumentPrototype, ref);
		}
	}

	/**
	 * Same as setDataElementPrototype. The protected getter casts to DataElementPrototype.
	 */
	protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype) {
		setDataElementPrototype(dataElementPrototype);
	}

	protected DataElementPrototype getDataElementPrototype_() {
		dbLoadDataElementPrototype(false);
		return (DataElementPrototype)m_dataElementPrototype;
	}

	/**
	 * Container link through a data element prototype; validation first, then the two-sided
	 * update.
	 */
	@Override
	public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
		dbLoadDataElementPrototype(false);
		if(m_dataElementPrototype == dataElementPrototype) {
			return;
		}

		checkSetDataElementPrototype(dataElementPrototype);

		nonRecursiveSetDataElementPrototype(dataElementPrototype);
	}

	/**
	 * Same move-or-detach sequence. The data element prototype's previous SwDataDefProps is
	 * detached, and deleted if stored, before this one is attached.
	 */
	public void nonRecursiveSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
		dbLoadDataElementPrototype(false);
		if(m_dataElementPrototype == dataElementPrototype) {
			return;
		}

		IDataElementPrototype old = m_dataElementPrototype;
		if(old instanceof DataElementPrototype) {
			((DataElementPrototype)old).nonRecursiveSetSwDataDefProps(null);
		}

		// Detaching from the data element prototype deletes this entity through
		// dbUnsetDataElementPrototype.
		if(dataElementPrototype == null) {
			m_dataElementPrototype = null;
			dbUnsetDataElementPrototype(old);
			dbSetTresosDB(null);
		}

		m_dataElementPrototype = dataElementPrototype;

		if(m_dataElementPrototype != null) {
			if(m_dataElementPrototype.getSwDataDefProps() instanceof SwDataDefProps) {
				((SwDataDefProps)m_dataElementPrototype.getSwDataDefProps()).nonRecursiveSetDataElementPrototype(null);
			}
			if(m_dataElementPrototype instanceof DataElementPrototype) {
				((DataElementPrototype)m_dataElementPrototype).nonRecursiveSetSwDataDefProps(this);
			}
			// Takes over the data element prototype's database.
			dbSetTresosDB(m_dataElementPrototype.dbGetTresosDB());
			dbSetDataElementPrototype(m_dataElementPrototype);
		}
	}

	/**
	 * Refuses a new container for a stored root entity and refuses a container from another
	 * database.
	 */
	private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
		if(dataElementPrototype == null) {
			return;
		}

		if((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if((dbGetTresosDB() != null) && (dataElementPrototype.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != dataElementPrototype.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Called by dbDelete to detach this entity from its data element prototype.
	 */
	protected void unsetAllDataElementPrototype() throws TresosDBException {
		setDataElementPrototype(null);
	}

	@Override
	public IDataElementPrototype getDataElementPrototype() throws TresosDBException {
		dbLoadDataElementPrototype(false);
		return m_dataElementPrototype;
	}

	/**
	 * See {@link ISwDataDefProps#isDataElementPrototypeValid()}.
	 *
	 * @return true if the DataElementPrototype is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isDataElementPrototypeValid() throws TresosDBException {
		dbLoadDataElementPrototype(false);
		return m_dataElementPrototype != null;
	}

	/**
	 * See {@link ISwDataDefProps#isDataElementPrototypeOptional()}.
	 *
	 * @return true if the DataElementPrototype is optional, false else.
	 */
	@Override
	public boolean isDataElementPrototypeOptional() {
		return true;
	}

	private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
		dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Has no body, so no database write happens for this link.
	 */
	private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException {
	}

	/**
	 * Clearing the data-element-prototype link deletes this entity.
	 */
	private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype) {
		dbDelete();
	}

	/**
	 * Slot 11 for the class. The join of SWC_DataElementPrototype on
	 * SwDataDefProps_DataElementPrototype_ID assigns each prototype to its cached owner.
	 */
	protected void dbLoadDataElementPrototype(boolean recurse) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 11)) {
					List<String> dbLoadAttributesDataElementPrototype = Arrays.asList(
							"category", "shortName", "uuid", "isQueued");

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadDataElementPrototype");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadDataElementPrototype",
									accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null,
											"CMN_SwDataDefProps", "ID",
											"SwDataDefProps_DataElementPrototype_ID",
											dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()])));
						}

						List<Pair<Long,IDataElementPrototype>> referencedIds = new ArrayList<>();

						DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElementPrototype, recurse, referencedIds);

						m_dataElementPrototype = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,IDataElementPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_dataElementPrototype = referencedId.getLast();
							}
						}

						cache.setLoaded(dbGetType(), 11);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Forwards to the empty dbSet... body.
	 */
	protected void dbSaveDataElementPrototype(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_dataElementPrototype != null)) {
			dbSetDataElementPrototype(m_dataElementPrototype, ref);
		}
	}

	/**
	 * Same as setInterRunnableVariable. The protected getter casts to InterRunnableVariable.
	 */
	protected void setInterRunnableVariable_(IInterRunnableVariable interRunnableVariable) {
		setInterRunnableVariable(interRunnableVariable);
	}

	protected InterRunnableVariable getInterRunnableVariable_() {
		dbLoadInterRunnableVariable(false);
		return (InterRunnableVariable)m_interRunnableVariable;
	}

	/**
	 * Container link through an inter-runnable variable; validation first, then the two-sided
	 * update.
	 */
	@Override
	public void setInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		dbLoadInterRunnableVariable(false);
		if(m_interRunnableVariable == interRunnableVariable) {
			return;
		}

		checkSetInterRunnableVariable(interRunnableVariable);

		nonRecursiveSetInterRunnableVariable(interRunnableVariable);
	}

	/**
	 * Same move-or-detach sequence. The variable's previous SwDataDefProps is detached, and
	 * deleted if stored, before this one is attached.
	 */
	public void nonRecursiveSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		dbLoadInterRunnableVariable(false);
		if(m_interRunnableVariable == interRunnableVariable) {
			return;
		}

		IInterRunnableVariable old = m_interRunnableVariable;
		if(old instanceof InterRunnableVariable) {
			((InterRunnableVariable)old).nonRecursiveSetSwDataDefProps(null);
		}

		// Detaching from the variable deletes this entity through dbUnsetInterRunnableVariable.
		if(interRunnableVariable == null) {
			m_interRunnableVariable = null;
			dbUnsetInterRunnableVariable(old);
			dbSetTresosDB(null);
		}

		m_interRunnableVariable = interRunnableVariable;

		if(m_interRunnableVariable != null) {
			if(m_interRunnableVariable.getSwDataDefProps() instanceof SwDataDefProps) {
				((SwDataDefProps)m_interRunnableVariable.getSwDataDefProps()).nonRecursiveSetInterRunnableVariable(null);
			}
			if(m_interRunnableVariable instanceof InterRunnableVariable) {
				((InterRunnableVariable)m_interRunnableVariable).nonRecursiveSetSwDataDefProps(this);
			}
			// Takes over the variable's database.
			dbSetTresosDB(m_interRunnableVariable.dbGetTresosDB());
			dbSetInterRunnableVariable(m_interRunnableVariable);
		}
	}

	/**
	 * Refuses a new container for a stored root entity and refuses a container from another
	 * database.
	 */
	private void checkSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		if(interRunnableVariable == null) {
			return;
		}

		if((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if((dbGetTresosDB() != null) && (interRunnableVariable.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != interRunnableVariable.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * The last unset call in dbDelete, detaching this entity from its inter-runnable variable.
	 */
	protected void unsetAllInterRunnableVariable() throws TresosDBException {
		setInterRunnableVariable(null);
	}

	@Override
	public IInterRunnableVariable getInterRunnableVariable() throws TresosDBException {
		dbLoadInterRunnableVariable(false);
		return m_interRunnableVariable;
	}

	/**
	 * See {@link ISwDataDefProps#isInterRunnableVariableValid()}.
	 *
	 * @return true if the InterRunnableVariable is valid, false else.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isInterRunnableVariableValid() throws TresosDBException {
		dbLoadInterRunnableVariable(false);
		return m_interRunnableVariable != null;
	}

	/**
	 * See {@link ISwDataDefProps#isInterRunnableVariableOptional()}.
	 *
	 * @return true if the InterRunnableVariable is optional, false else.
	 */
	@Override
	public boolean isInterRunnableVariableOptional() {
		return true;
	}

	private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		dbSetInterRunnableVariable(interRunnableVariable, DB_SAVE_BOTH);
	}

	/**
	 * Has no body, so no database write happens for this link.
	 */
	private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable, int ref) throws TresosDBException {
	}

	/**
	 * Clearing the inter-runnable-variable link deletes this entity.
	 */
	private void dbUnsetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) {
		dbDelete();
	}

	/**
	 * Slot 12, the last slot used by this class. The join of SWC_InterRunnableVariable on
	 * SwDataDefProps_InterRunnableVariable_ID assigns each variable to its cached owner.
	 */
	protected void dbLoadInterRunnableVariable(boolean recurse) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(), 12)) {
					List<String> dbLoadAttributesInterRunnableVariable = Arrays.asList(
							"category", "shortName", "uuid", "communicationApproach");

					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadInterRunnableVariable");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadInterRunnableVariable",
									accessor.createSelectIdsFromJoin("SWC_InterRunnableVariable", "ID", null,
											"CMN_SwDataDefProps", "ID",
											"SwDataDefProps_InterRunnableVariable_ID",
											dbLoadAttributesInterRunnableVariable.toArray(new String[dbLoadAttributesInterRunnableVariable.size()])));
						}

						List<Pair<Long,IInterRunnableVariable>> referencedIds = new ArrayList<>();

						InterRunnableVariable.dbClassLoadInterRunnableVariable(m_tresosDB, query, dbLoadAttributesInterRunnableVariable, recurse, referencedIds);

						m_interRunnableVariable = null;

						boolean isDbClassLoadSwDataDefProps = false;

						for(Pair<Long,IInterRunnableVariable> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
							}

							if(other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_interRunnableVariable = referencedId.getLast();
							}
						}

						cache.setLoaded(dbGetType(), 12);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Forwards to the empty dbSet... body.
	 */
	protected void dbSaveInterRunnableVariable(int ref) throws TresosDBException {
		if(dbIsPersistent() && (m_interRunnableVariable != null)) {
			dbSetInterRunnableVariable(m_interRunnableVariable, ref);
		}
	}

	/**
	 * Returns all possible parents of this model element.
	 * @return The parents.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// A static list, wider than the eight container links that modelGetParent checks; callers
		// can use it without an instance.
		return Arrays.asList(
				IARPackage.class, IAUTOSAR.class, IArgumentPrototype.class, IArrayElement.class, IArraySpecification.class,
				IArrayType.class, ICalprmElementPrototype.class, ICalprmInterface.class, IClientServerInterface.class,
				IConstantSpecification.class, IDataElementPrototype.class, IInterRunnableVariable.class, IInternalBehavior.class,
				IOperationPrototype.class, IPortAPIOption.class, IPrimitiveType.class, IRecordElement.class,
				IRecordSpecification.class, IRecordType.class, ISenderReceiverInterface.class,
				ISwDataDefProps.class, IValueSpecification.class
		);
	}

	/**
	 * Tries the eight container links in a fixed order, and the first non-null one wins. If
	 * several are set, the earlier ones in this order hide the later ones. Each getter may trigger
	 * a lazy load, so the first call for the class can run up to eight join queries.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;

		parent = (IClassEntity)getCalprmElementPrototype();
		if(parent != null) {
			return parent;
		}

		parent = (IClassEntity)getArrayElement();
		if(parent != null) {
			return parent;
		}

		parent = (IClassEntity)getPrimitiveType();
		if(parent != null) {
			return parent;
		}

		parent = (IClassEntity)getRecordElement();
		if(parent != null) {
			return parent;
		}

		parent = (IClassEntity)getValueSpecification();
		if(parent != null) {
			return parent;
		}

		parent = (IClassEntity)getArgumentPrototype();
		if(parent != null) {
			return parent;
		}

		parent = (IClassEntity)getDataElementPrototype();
		if(parent != null) {
			return parent;
		}

		parent = (IClassEntity)getInterRunnableVariable();
		if(parent != null) {
			return parent;
		}

		return null;
	}

	/**
	 * Used by the check methods. For a stored entity, false marks it as a root that may not be
	 * given a container.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a fresh detached instance through the no-argument constructor, not a copy of
		// this one.
		return new SwDataDefProps();
	}

	/**
	 * Names an entity only when it is this entity's current invalid-value child, compared by
	 * identity. Any other entity gives null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if((entity instanceof IPrimitiveSpecification) && (getInvalidValue() == entity)) {
			return "invalidValue";
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("invalidValue");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	/**
	 * Returns a new list with zero or one element, so callers may change it freely.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		IClassEntity invalidValue = (IClassEntity)getInvalidValue();
		if(invalidValue != null) {
			results.add(invalidValue);
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();

		// A switch on a String compares with equals. A null name throws NullPointerException
		// before any case is reached.
		switch(name) {
		case "invalidValue":
			IClassEntity invalidValue = (IClassEntity)getInvalidValue();
			if(invalidValue != null) {
				results.add(invalidValue);
			}

			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Type-checks the child, then sets it as the invalid value, replacing any current child.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "invalidValue":
			if(!(child instanceof IPrimitiveSpecification)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPrimitiveSpecification.class.getSimpleName());
			}
			setInvalidValue((IPrimitiveSpecification)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Only the child's type is checked. The current invalid value is cleared even when child is a
	 * different object.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "invalidValue":
			if(!(child instanceof IPrimitiveSpecification)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPrimitiveSpecification.class.getSimpleName());
			}
			setInvalidValue(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The single child slot holds at most one entity, so it reports true.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "invalidValue":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "invalidValue":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "invalidValue":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The only child is single-valued, so sorting is refused for it as well as for unknown names.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "invalidValue":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Filled lazily by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Declared type of the child slot, so generic code can check a candidate before calling
	 * modelAddChild.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "invalidValue":
			return IPrimitiveSpecification.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The four non-containment references. Container links and the child are not listed here.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("swAddrMethod", "compuMethod", "unit", "baseType");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * Each getter is called twice. The second call only repeats the cached-slot test and the
	 * dangling check.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();

		if(getSwAddrMethod() != null) {
			results.add((IClassEntity)getSwAddrMethod());
		}
		if(getCompuMethod() != null) {
			results.add((IClassEntity)getCompuMethod());
		}
		if(getUnit() != null) {
			results.add((IClassEntity)getUnit());
		}
		if(getBaseType() != null) {
			results.add((IClassEntity)getBaseType());
		}

		return results;
	}

	/**
	 * Returns zero or one entity for the named reference. An unknown name throws, while an unset
	 * reference gives an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();

		switch(name) {
		case "swAddrMethod":
			if(getSwAddrMethod() != null) {
				results.add((IClassEntity)getSwAddrMethod());
			}
			break;
		case "compuMethod":
			if(getCompuMethod() != null) {
				results.add((IClassEntity)getCompuMethod());
			}
			break;
		case "unit":
			if(getUnit() != null) {
				results.add((IClassEntity)getUnit());
			}
			break;
		case "baseType":
			if(getBaseType() != null) {
				results.add((IClassEntity)getBaseType());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	/**
	 * None of the four references can be split, so each known name returns false.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "swAddrMethod":
			return false;
		case "compuMethod":
			return false;
		case "unit":
			return false;
		case "baseType":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true for each of the four references and throws for any other name.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "swAddrMethod":
			return true;
		case "compuMethod":
			return true;
		case "unit":
			return true;
		case "baseType":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Single-valued references have no order, so each known name returns false.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "swAddrMethod":
			return false;
		case "compuMethod":
			return false;
		case "unit":
			return false;
		case "baseType":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Every known reference is single-valued, so sorting is always refused.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "swAddrMethod":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "compuMethod":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "unit":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "baseType":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adding a reference replaces any existing one, because each reference is single-valued and
	 * its setter overwrites it.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "swAddrMethod":
			if(!(ref instanceof ISwAddrMethod)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
			}
			setSwAddrMethod((ISwAddrMethod)ref);
			break;
		case "compuMethod":
			if(!(ref instanceof ICompuMethod)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompuMethod.class.getSimpleName());
			}
			setCompuMethod((ICompuMethod)ref);
			break;
		case "unit":
			if(!(ref instanceof IUnit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnit.class.getSimpleName());
			}
			setUnit((IUnit)ref);
			break;
		case "baseType":
			if(!(ref instanceof ISwBaseType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwBaseType.class.getSimpleName());
			}
			setBaseType((ISwBaseType)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Only the type of ref is checked. The stored reference is cleared even when ref is a
	 * different object.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "swAddrMethod":
			if(!(ref instanceof ISwAddrMethod)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
			}
			setSwAddrMethod(null);
			break;
		case "compuMethod":
			if(!(ref instanceof ICompuMethod)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompuMethod.class.getSimpleName());
			}
			setCompuMethod(null);
			break;
		case "unit":
			if(!(ref instanceof IUnit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnit.class.getSimpleName());
			}
			setUnit(null);
			break;
		case "baseType":
			if(!(ref instanceof ISwBaseType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwBaseType.class.getSimpleName());
			}
			setBaseType(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Each of the four references holds at most one target.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "swAddrMethod":
			return true;
		case "compuMethod":
			return true;
		case "unit":
			return true;
		case "baseType":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Filled lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Declared interface type per reference name, which matches the casts done in
	 * modelAddReference.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "swAddrMethod":
			return ISwAddrMethod.class;
		case "compuMethod":
			return ICompuMethod.class;
		case "unit":
			return IUnit.class;
		case "baseType":
			return ISwBaseType.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The three enum attributes, in the same order as the columns used by dbLoad and dbSave.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("swCalibrationAccess", "swImplPolicy", "swVariableAccessImplPolicy");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	 * Returns zero or one value for the named attribute. Absent values give an empty list, not a
	 * null entry.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();

		switch(name) {
		case "swCalibrationAccess":
			if(isSwCalibrationAccessValid()) {
				results.add(getSwCalibrationAccess());
			}
			break;
		case "swImplPolicy":
			if(isSwImplPolicyValid()) {
				results.add(getSwImplPolicy());
			}
			break;
		case "swVariableAccessImplPolicy":
			if(isSwVariableAccessImplPolicyValid()) {
				results.add(getSwVariableAccessImplPolicy());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Absent attributes are skipped, so positions shift. With only swImplPolicy set, the list has
	 * one element and nothing shows which attribute it came from.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if(isSwCalibrationAccessValid()) {
			results.add(getSwCalibrationAccess());
		}
		if(isSwImplPolicyValid()) {
			results.add(getSwImplPolicy());
		}
		if(isSwVariableAccessImplPolicyValid()) {
			results.add(getSwVariableAccessImplPolicy());
		}

		return results;
	}

	/**
	 * value is cast to the attribute's enum class, so a wrong type throws ClassCastException. Null
	 * is accepted and clears the attribute, the same as the Invalid setter.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "swCalibrationAccess":
			setSwCalibrationAccess((SwCalibrationAccessEnum)value);
			break;
		case "swImplPolicy":
			setSwImplPolicy((SwImplPolicyEnum)value);
			break;
		case "swVariableAccessImplPolicy":
			setSwVariableAccessImplPolicy((SwVariableAccessImplPolicyEnum)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is not used; the named attribute is cleared whatever value was passed.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "swCalibrationAccess":
			setSwCalibrationAccessInvalid();
			break;
		case "swImplPolicy":
			setSwImplPolicyInvalid();
			break;
		case "swVariableAccessImplPolicy":
			setSwVariableAccessImplPolicyInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Each of the three enum attributes holds one value or none.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "swCalibrationAccess":
			return true;
		case "swImplPolicy":
			return true;
		case "swVariableAccessImplPolicy":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The enum class for each attribute name, matching the casts in modelAddAttribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "swCalibrationAccess":
			return SwCalibrationAccessEnum.class;
		case "swImplPolicy":
			return SwImplPolicyEnum.class;
		case "swVariableAccessImplPolicy":
			return SwVariableAccessImplPolicyEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * An AbstractVerifier checks this entity, and when recursive is true it also checks the
	 * invalid-value child. A null verifier or another verifier type only adds a status entry, and
	 * only when status is non-null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifySwDataDefProps(this, status);

			if(recursive) {
				if(getInvalidValue() != null) {
					getInvalidValue().verify(verifier, true, status);
				}
			}
		} else if(verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwDataDefProps.class.getName()));
			}
		} else {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwDataDefProps.class.getName()));
			}
		}
	}

	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the simple class name
		// SwDataDefProps.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SwDataDefProps.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same registry key as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SwDataDefProps.class.getSimpleName(), attributeName);
	}
}
