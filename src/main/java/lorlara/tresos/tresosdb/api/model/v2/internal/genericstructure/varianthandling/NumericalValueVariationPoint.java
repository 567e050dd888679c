/*
 * Stores and loads NumericalValueVariationPoint entities as rows of the shared
 * CMN2_FormulaExpression table, where the FormulaExpression_Type column tells them apart from
 * other row types. The static dbClassLoad methods run a select, turn each matching row into an
 * entity (taken from the persistent-entity cache or built by reflection), and can then load each
 * entity's associations. dbLoad reads the four string attributes blueprintValue, sd, shortLabel
 * and value; dbSave inserts or updates them and saves the sysc, syscString and variationPointProxy
 * associations inside a transaction; dbDelete unsets those associations, removes the row and
 * detaches the object. The model* methods expose the same four attributes and two reference lists
 * by name, and report that the entity has no children. Most database errors are queued on the
 * TresosDB instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.INumericalValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.formulalanguage.AbstractFormulaExpression;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A numerical specific variation.
 */
@SuppressWarnings("unchecked")
public class NumericalValueVariationPoint extends AbstractAttributeValueVariationPoint implements IPersistentEntity,
		INumericalValueVariationPoint, IConstants, IModelElementNames {

	/**
	 * Creates a detached entity with no database and no id; newInstance uses it, and dbSave later
	 * inserts it as a new row.
	 */
	public NumericalValueVariationPoint() {
		super();
	}

	/**
	 * Reports the public interface instead of this class, so callers work with the interface type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return INumericalValueVariationPoint.class;
	}

	/**
	 * Type name that the factory registers for this class; dbSave writes it into the discriminator
	 * column and dbLoad compares column 2 against it to reject rows of another type.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NumericalValueVariationPoint.class);

	////////////////////////////////////////////////////////////////////////////////
	//
	//   Constructor(s).
	//
	////////////////////////////////////////////////////////////////////////////////

	@Deprecated
	public NumericalValueVariationPoint(TresosDB tresosDB, long id) {
		// Binds the object to the database and id first, because dbLoad checks both before it runs
		// its own single-row query.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Used by the reflective loader when a result row is already positioned on this entity, so the
	 * attributes are read from that row instead of a new query.
	 */
	@Deprecated
	public NumericalValueVariationPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skips the inherited rebinding when the object already belongs to the given database.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Returns every entity of this type in the database; the statement is built once and kept by
	 * the accessor under a fixed name, so later calls reuse it.
	 */
	public static LinkedHashSet<INumericalValueVariationPoint> dbClassLoadNumericalValueVariationPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Select all IDs 
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("NumericalValueVariationPoint_selectIds");
		if (selectIds == null) {
			// The select asks for only the id and discriminator columns, so each entity is built
			// through its (TresosDB, long) constructor, which runs its own dbLoad query.
			selectIds = accessor.createPreparedStatement("NumericalValueVariationPoint_selectIds", accessor.createSelectIds("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", null));
		}
		// Passes null attributes, which makes the row factory pick the constructor that loads the
		// entity by id.
		return dbClassLoadNumericalValueVariationPoint(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by id, or returns null if the row is missing, has another type, or the id
	 * cannot be bound.
	 */
	public static INumericalValueVariationPoint dbClassLoadNumericalValueVariationPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// Load class by id 
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created anew on every call instead of being fetched from the accessor
		// first as the other statements are.
		PreparedStatement selectClassById = accessor.createPreparedStatement("NumericalValueVariationPoint_selectClassById", accessor.createSelectRowById("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// Reuses the set-based loader; the set holds at most the one row that matches the id.
		LinkedHashSet<INumericalValueVariationPoint> loadedClasses = dbClassLoadNumericalValueVariationPoint(tresosDB, selectClassById, null, recurse);
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload for callers that do not need the id of the referring row.
	 */
	public static LinkedHashSet<INumericalValueVariationPoint> dbClassLoadNumericalValueVariationPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadNumericalValueVariationPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the given select and builds an entity per row; when referingIds is given, each entity
	 * is paired with the value of the last result column, so the statement must put the referring
	 * id there.
	 */
	public static LinkedHashSet<INumericalValueVariationPoint> dbClassLoadNumericalValueVariationPoint(
			TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes,
			boolean recurse,
			List<Pair<Long, INumericalValueVariationPoint>> referingIds) {

		// Returned on every error path too, so callers get an empty or partly filled set instead
		// of null.
		LinkedHashSet<INumericalValueVariationPoint> classes = new LinkedHashSet<INumericalValueVariationPoint>();

		try {
			// Synchronize for multi-thread support 
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock while the cursor is read, so other threads cannot use the
			// shared statements and connection at the same time.
			synchronized(accessor) {
				// Execute select 
				ResultSet result = null;
				try {
					// A failing query is queued as a select error and yields an empty set.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// With referingIds null the column count is not needed, and -1 marks it unused.
				if (result == null) return classes;

				// Create objects from result set 
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// Rows whose discriminator does not map to this interface make the row factory
				// return null and are skipped, so the set can be smaller than the row count.
				while (result.next()) {
					INumericalValueVariationPoint o = dbClassLoadCreateClassNumericalValueVariationPoint(tresosDB, result, attributes);
					if (o == null) {
						// Unsupported type 
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// The referring id is read from the last column, whose index was taken
						// once from the metadata before the loop.
						referingIds.add(new Pair<Long, INumericalValueVariationPoint>(new Long(result.getLong(columns)), o));
					}
				}
				// The cursor is closed before recursion, so dbLoadReferenced below runs outside
				// the accessor lock.
				result.close();
			}

			// Recursively load referenced objects 
			if (recurse) {
				// Association loading happens only after all rows are read, because the loads may
				// run their own queries on the same accessor.
				for (INumericalValueVariationPoint o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;

		} catch (SQLException e) {
			// A JDBC failure while reading stops the loop and keeps the entities built so far.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Create a single class entity from the current result row, or take it from the cache
	 */
	private static INumericalValueVariationPoint dbClassLoadCreateClassNumericalValueVariationPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// Get id 
		try {
			// The select layout puts the id in column 1 and the discriminator in column 2, and
			// dbLoad relies on the same order.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Get type 
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class; for example, a row of a type
			// unrelated to this interface yields a class that fails the check below, and the row
			// is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!INumericalValueVariationPoint.class.isAssignableFrom(type))) {
				return null;
			}

			// Get object from cache 
			INumericalValueVariationPoint o = (INumericalValueVariationPoint) accessor.getPersistentEntityCache().getEntity(AbstractFormulaExpression.class, id);
			// The cache is keyed by AbstractFormulaExpression and the id, so an entity already
			// loaded under any subtype is returned as it is, without rereading the row.
			if (o != null) return o;

			// Create new object 
			try {
			    Constructor<?> c;
			    // Without an attribute list the by-id constructor is chosen and reloads the row
			    // itself; with one, the row constructor reads the current row of this cursor.
			    if (attributes == null) {
			    	c = type.getConstructor(TresosDB.class, Long.TYPE);
				    o = (INumericalValueVariationPoint) c.newInstance(new Object[] { tresosDB, id });
			    } else {
			    	c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
				    o = (INumericalValueVariationPoint) c.newInstance(new Object[] { tresosDB, id, result, attributes });
			    }
			    // New entities go into the cache right away, so a later row or load with the same
			    // id returns this same object.
			    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			} catch (Exception e) {
			    // Any reflection failure, such as a missing constructor, is turned into an
			    // unchecked exception instead of a queued error.
			    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
			}
			return o;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Load single-valued attributes
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing null makes dbLoad run its own query for this entity's id.
		return dbLoad(null, null);
	}

	/**
	 * Reads the four single-valued attributes either from the caller's row or from a new query;
	 * returns false if the row is missing, has another discriminator, or a read fails, with the
	 * error queued.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Check preconditions 
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		// Both id and database must be set before any query, or a TresosDBException is thrown.
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		// Synchronize for multi-thread support 
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// If necessary, load data 
			boolean ownQuery = false;
			// A query of its own is run when either the row or the attribute list is missing; the
			// flag tells the code below to close that cursor.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("NumericalValueVariationPoint_selectClassSingleAttributes");
	
				// Create query 
				String[] attrs = new String[] { "blueprintValue", "sd", "shortLabel", "value" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("NumericalValueVariationPoint_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", attrs));
					}
					// The list order now matches the selected columns, so the index arithmetic
					// below finds each attribute.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
	
					// Execute query 
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if ((result == null) || (!result.next())) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// Check discriminator 
			try {
				// Column 2 holds the discriminator in both the own query and the caller's row.
				String discriminator = result.getString(2);
				// A row of another type is refused, so an id of some other formula expression
				// cannot fill this object.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// Read data 
			try {
				// Set while the setters run; dbSave returns at once while it is true, so no save
				// reached during loading writes anything.
				m_dbLoop = true;

				// Read attributes 
				int idx = attributes.indexOf("blueprintValue") + 3;
				// Columns 1 and 2 hold id and discriminator, so attribute i sits in column i + 3;
				// for example sd is at list index 1 and is read from column 4. A column whose
				// metadata type is Types.NULL marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setBlueprintValue(result.getString(idx));
				} else {
					setBlueprintValueInvalid();
				}

				// Same mapping as above: list index of sd plus 3.
				idx = attributes.indexOf("sd") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSd(result.getString(idx));
				} else {
					setSdInvalid();
				}

				idx = attributes.indexOf("shortLabel") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortLabel(result.getString(idx));
				} else {
					setShortLabelInvalid();
				}

				idx = attributes.indexOf("value") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setValue(result.getString(idx));
				} else {
					setValueInvalid();
				}
				
	
				// If necessary, close cursor 
				if (ownQuery) {
					// Only the cursor opened here is closed; a caller's cursor stays open so the
					// caller can move on to the next row.
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally, so a failed read does not leave dbSave switched off.
				m_dbLoop = false;
			}

			// Reset custom attributes 
			m_customAttributes = null;
			// The custom attributes are dropped only after a successful read; every failure
			// returns before this point.
			return true;
		}
	}

	/**
	 * Load referenced objects 
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the three associations one after another; each call gets false as its argument.
		dbLoadSysc(false);
		dbLoadSyscString(false);
		dbLoadVariationPointProxy(false);
	}

	/**
	 * Save changes to database 
	 */
	public void dbSave() throws TresosDBException {
		// Object is not part of a DB now 
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			// A detached or never saved object makes this overload do nothing; saving it for the
			// first time needs the overload that takes a database.
			return;
		}

		// With a null database and a set id the save below takes the update branch, so only the
		// row's attributes are rewritten.
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves to the given database with the DB_SAVE_BOTH flag, which is also how an unsaved object
	 * gets inserted.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * With refs equal to DB_SAVE_ASSOCIATIONS, only the associations of an already persistent
	 * entity are saved; otherwise an unsaved entity is inserted, or a persistent one is updated
	 * when no database is passed.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Do not recurse 
		if (m_dbLoop) return;

		// Check preconditions 
		if ((tresosDB == null) || (m_tresosDB == null) || (tresosDB == m_tresosDB) || (m_dbId < 0)) {
			// Okay 
		} else {
			// Reached only when both databases are set, differ, and the entity already has an id.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one bit of DB_SAVE_BOTH must be set in refs.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An already persistent entity is only saved again when its references are saved 
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// Passing a database to an entity that already has an id is a no-op unless only
			// associations are requested.
			return;
		}

		// Set database to save data to 
		if (tresosDB == null) {
			// The stored database is used when none is passed; otherwise the object is bound to
			// the passed one, which error reporting then uses.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// Check parent's TresosDB 
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent from another database is refused before any transaction is opened.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// Open transaction if possible and necessary 
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction opened by a caller is joined; one is begun and committed here only if none
		// is open yet.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Every early return after this point leaves the transaction uncommitted, so the
			// finally block rolls it back.
			if (!hasTransaction) accessor.beginTransaction();

			// This branch saves the three associations and no attribute row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Does our persistent id has already been set? 
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// The three associations are saved in the same order as in the insert branch.
				dbSaveSysc(DB_SAVE_ASSOCIATIONS);
				dbSaveSyscString(DB_SAVE_ASSOCIATIONS);
				dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {
				// An unsaved entity is inserted; parameter 1 is the discriminator and parameters 2
				// to 5 are the attributes in the order of the column array.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NumericalValueVariationPoint_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("NumericalValueVariationPoint_insertSingleAttributes", accessor.createInsertRow("CMN2_FormulaExpression", "FormulaExpression_Type", new String[] { "blueprintValue", "sd", "shortLabel", "value" }));
					}
					// Written on every insert so the loader can tell this row type from other
					// formula expressions in the shared table.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isBlueprintValueValid()) {
						insertSingleAttributes.setString(2, getBlueprintValue());
					} else {
						// An invalid attribute is stored as SQL NULL, which dbLoad turns back into
						// an invalid attribute.
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isSdValid()) {
						insertSingleAttributes.setString(3, getSd());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortLabelValid()) {
						insertSingleAttributes.setString(4, getShortLabel());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isValueValid()) {
						insertSingleAttributes.setString(5, getValue());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					// Any affected-row count other than 1 queues an error and returns, and the
					// finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is taken from the accessor right after the insert, before
					// anything else runs on that accessor.
					m_dbId = accessor.queryId();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are saved only once the entity has its id.
				dbSaveCustomAttributes();

				// Add to cache after the data has been saved 
				accessor.getPersistentEntityCache().addEntity(this);
				// Associations are saved after the row exists, so they can refer to the new id.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSysc(DB_SAVE_ASSOCIATIONS);
					dbSaveSyscString(DB_SAVE_ASSOCIATIONS);
					dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
				}

			} else {
				// The update uses the same parameter layout as the insert, plus the id as
				// parameter 6.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NumericalValueVariationPoint_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("NumericalValueVariationPoint_updateSingleAttributes", accessor.createUpdateRow("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", new String[] { "blueprintValue", "sd", "shortLabel", "value" }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isBlueprintValueValid()) {
						updateSingleAttributes.setString(2, getBlueprintValue());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isSdValid()) {
						updateSingleAttributes.setString(3, getSd());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortLabelValid()) {
						updateSingleAttributes.setString(4, getShortLabel());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isValueValid()) {
						updateSingleAttributes.setString(5, getValue());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					// The id goes last because it binds the row selection of the update statement.
					updateSingleAttributes.setLong(6, m_dbId);
					// No matching row, or more than one, queues an error and leaves the change
					// uncommitted when the transaction was opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_FormulaExpression"));
						return;
					}

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Commit all changes to database 
			if (!hasTransaction) accessor.commitTransaction();

		} catch(SQLException e) {
			// A JDBC failure is queued and not thrown; the finally block then rolls back.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

		} finally {
			// Rolls back only a transaction opened here that is still open, meaning the commit was
			// not reached.
			if ((!hasTransaction) && (accessor.hasTransaction())) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Delete all object data 
	 */
	public void dbDelete() throws TresosDBException {
		// Object is not persistent yet? 
		if (!dbIsPersistent()) {
			return;
		}

		// Forward delete 
		unsetAllSysc();
		// Associations are unset before the row is deleted, so related data is released first.
		unsetAllSyscString();
		unsetAllVariationPointProxy();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		// Delete all custom attributes 
		dbDeleteCustomAttributes();

		// Delete attribute data. Open transaction if necessary 
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The accessor is taken before the object is detached below, because the cache removal
		// still needs it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// A transaction is opened only when the caller has none, as in dbSave.
			if (!hasTransaction) accessor.beginTransaction();
	
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NumericalValueVariationPoint_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("NumericalValueVariationPoint_removeSingleAttributes", accessor.deleteRowById("CMN2_FormulaExpression", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A TresosDBException from this delete is queued, and the transaction is still
				// committed.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			// Commit all changes to database 
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction begun here that was not committed.
			if ((!hasTransaction) && (accessor.hasTransaction())) {
				accessor.rollbackTransaction();
			}
		}

		// Remove from cache 
		accessor.getPersistentEntityCache().removeEntity(this);

		// Detach object from database 
		m_tresosDB = null;
		// With the id at -1 the object counts as not persistent, so a second dbDelete returns at
		// once.
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Lists the interface types accepted as parents of this entity; modelGetParent below checks
	 * only the variation point proxy.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// The list is fixed in size; adding to or removing from it throws.
		return Arrays.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
				IAtomicSwComponentType.class,
				IBswInternalBehavior.class,
				IBswModuleDescription.class,
				ISwcInternalBehavior.class,
				IVariationPointProxy.class,
		});
	}

	//////////////////////////////////////////////////////////////////////
	//
	//  Methods for interface IClassEntity
	//
	//////////////////////////////////////////////////////////////////////

 	public IClassEntity modelGetParent() {
 		// The parent is the variation point proxy, or null when none is set.
 		IClassEntity parent;

		// variationPointProxy
		parent = (IClassEntity) getVariationPointProxy();
		// A non-null proxy is the parent; otherwise the entity has no parent.
		if (parent != null) return parent;

		return null;
	}

 	/**
 	 * Derived from modelGetParent, so it is true only when a variation point proxy is set.
 	 */
 	public boolean modelHasParent() {
 		return (modelGetParent() != null);
	}

	/**
	 * Returns a new detached entity with no database or id, not a copy of this one.
	 */
	public IClassEntity newInstance() {
		return new NumericalValueVariationPoint();
	}

	/**
	 * This entity has no name, so null is returned whatever entity is passed.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * The entity never takes children; every name-based child method below throws for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * A new empty list is returned on every call.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// No child associations
		return results;
	}

	/**
	 * Returns an empty list for any name and does not check it, unlike the child methods below,
	 * which throw.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		// No child associations
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Each child method below switches on the name; a null name fails in the switch itself with
	 * NullPointerException, and any other name reaches the default and throws.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		// No child associations
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		// No child associations
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		// No child associations
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		// No child associations
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		// No child associations
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		// No child associations
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Filled the first time modelGetReferenceNames runs, then shared by all instances.
	 */
	static private List<String> s_modelReferenceNames = null;

	/**
	 * Names only sysc and syscString; the variationPointProxy association is not listed as a
	 * reference.
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "sysc", "syscString" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns all sysc references first, then all syscString references, in one new list.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// sysc
		results.addAll((Collection<? extends IClassEntity>) (Collection) getSyscs());

		// syscString
		results.addAll((Collection<? extends IClassEntity>) (Collection) getSyscStrings());

		return results;
	}

	/**
	 * An unknown name throws instead of giving an empty list.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		case "sysc":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getSyscs());
			break;

		case "syscString":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getSyscStrings());
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	/**
	 * Neither reference can be split.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "sysc":
			return false;

		case "syscString":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both references report true.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "sysc":
			return true;

		case "syscString":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "sysc":
			return false;

		case "syscString":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both names accept only ISwSystemconst; a reference of another type throws before the add
	 * runs.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "sysc":
			// The check is the same for sysc and syscString; only the add method differs.
			if (!(ref instanceof ISwSystemconst))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
			addSysc((ISwSystemconst) ref);
			break;

		case "syscString":
			if (!(ref instanceof ISwSystemconst))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
			addSyscString((ISwSystemconst) ref);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Mirrors modelAddReference, with the same type check for each name.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "sysc":
			if (!(ref instanceof ISwSystemconst))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
			removeSysc((ISwSystemconst) ref);
			break;

		case "syscString":
			if (!(ref instanceof ISwSystemconst))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
			removeSyscString((ISwSystemconst) ref);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Both references are multi-valued.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "sysc":
			return false;

		case "syscString":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "sysc":
			return ISwSystemconst.class;

		case "syscString":
			return ISwSystemconst.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Filled the first time modelGetAttributeNames runs and shared by all instances.
	 */
	static private List<String> s_modelAttributeNames = null;

	/**
	 * The names match the column order used by dbLoad and dbSave.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "blueprintValue", "sd", "shortLabel", "value" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
}

	/**
	 * Returns an empty list when the attribute is invalid and a one-element list otherwise.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		switch (name) {
		case "blueprintValue":
			if (isBlueprintValueValid()) {
				results.add(getBlueprintValue());
			}
			break;

		case "sd":
			if (isSdValid()) {
				results.add(getSd());
			}
			break;

		case "shortLabel":
			if (isShortLabelValid()) {
				results.add(getShortLabel());
			}
			break;

		case "value":
			if (isValueValid()) {
				results.add(getValue());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Only valid attributes are added, so a position does not fix an attribute; for example, with
	 * sd invalid the result is [blueprintValue, shortLabel, value].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if (isBlueprintValueValid()) {
			results.add(getBlueprintValue());
		}
		if (isSdValid()) {
			results.add(getSd());
		}
		if (isShortLabelValid()) {
			results.add(getShortLabel());
		}
		if (isValueValid()) {
			results.add(getValue());
		}

		return results;
	}

	/**
	 * The value is cast to String, so a value of another type throws ClassCastException.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "blueprintValue":
			setBlueprintValue((String) value);
			break;

		case "sd":
			setSd((String) value);
			break;

		case "shortLabel":
			setShortLabel((String) value);
			break;

		case "value":
			setValue((String) value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "blueprintValue":
			setBlueprintValueInvalid();
			break;

		case "sd":
			setSdInvalid();
			break;

		case "shortLabel":
			setShortLabelInvalid();
			break;

		case "value":
			setValueInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All four attributes are single-valued.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "blueprintValue":
			return true;

		case "sd":
			return true;

		case "shortLabel":
			return true;

		case "value":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All four attributes are strings.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "blueprintValue":
			return String.class;

		case "sd":
			return String.class;

		case "shortLabel":
			return String.class;

		case "value":
			return String.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	//////////////////////////////////////////////////////////////////////
	//
	//  Verify methods
	//
	//////////////////////////////////////////////////////////////////////


	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity; the inherited checks run first, then the
		// checks for this type.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyNumericalValueVariationPoint(this, status);
		} else if (verifier == null) {
			// A missing verifier is reported as a status entry and not thrown; with a null status
			// it is silently ignored.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.NumericalValueVariationPoint"));
		} else {
			// Any other verifier class is reported as incompatible, also only when a status is
			// given.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.NumericalValueVariationPoint"));
		}	
	}

	/******************************************
	 *  Custom attributes 
	 *******************************************/
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NumericalValueVariationPoint");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by attribute name, under the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NumericalValueVariationPoint", attributeName);
	}

}
