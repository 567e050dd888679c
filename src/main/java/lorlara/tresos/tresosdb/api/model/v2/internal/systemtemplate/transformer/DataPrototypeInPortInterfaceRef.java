/*
 * Maps one persistent reference entity that carries a single optional tagId attribute and up to
 * three single-valued children: a port-interface instance ref, a sender-receiver one and a
 * client-server one. It loads from and saves to the SYS2_DataPrototypeReference table through the
 * DatabaseAccessor, and the accessor's PersistentEntityCache keeps one object per row. Each child
 * holds its link back to the owning ref in its own row of
 * SYS2_DataPrototypeInPortInterfaceInstanceRef, so reading a child is a bulk query that fills the
 * field on every cached ref of this type. Setters pass changes through the child's non-recursive
 * setter, and save, delete and verify cascade over the three children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.AbstractDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.DataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.DataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DataPrototypeInPortInterfaceRef extends AbstractDataPrototypeReference 
                                             implements IPersistentEntity, IDataPrototypeInPortInterfaceRef, IConstants, IModelElementNames
{
	/**
	 * No-argument constructor used by newInstance; it leaves the entity unbound to any TresosDB
	 * and without a database id until dbSave is called.
	 */
	public DataPrototypeInPortInterfaceRef(
	)
	{
	}
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface, not this implementation class, as the entity's type.
		return IDataPrototypeInPortInterfaceRef.class;
	}

	/**
	 * Factory type string written to the discriminator column on insert and update; dbLoad rejects
	 * any row whose discriminator differs from it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DataPrototypeInPortInterfaceRef.class);

	@Deprecated
	public DataPrototypeInPortInterfaceRef(
		TresosDB tresosDB,
		long id
	)
	{
		// The fields are set before dbLoad because dbLoad throws when either the id is negative or
		// the TresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;

		// Loads the row at once with dbLoad's own single-row query, so the new object already
		// holds its stored tagId.
		dbLoad();
	}

	@Deprecated
	public DataPrototypeInPortInterfaceRef(
		TresosDB tresosDB,
		long id,
		ResultSet result,
		List<String> attributes
	)
	{
		// Same as the two-argument constructor, except the attributes come from a row the caller
		// already read rather than from a new query.
		m_tresosDB = tresosDB;
		m_dbId = id;

		// result must already sit on the row for id; attributes lists the columns that follow the
		// id and discriminator columns.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(
		TresosDB tresosDB
	)
	{
		// Returning when the database is unchanged stops the calls below from running again for an
		// object that is already bound.
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);

		// Each child that is already in memory is moved to the same TresosDB, so parent and
		// children keep sharing one database.
		if (m_dataPrototype != null)
		{
			((AbstractARObject)m_dataPrototype).dbSetTresosDB(tresosDB);
		}
		if (m_dataPrototypeInSenderReceiverInterface != null)
		{
			((AbstractARObject)m_dataPrototypeInSenderReceiverInterface).dbSetTresosDB(tresosDB);
		}
		if (m_dataPrototypeInClientServerInterface != null)
		{
			((AbstractARObject)m_dataPrototypeInClientServerInterface).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every row that the class-level select returns and keeps only those whose discriminator
	 * maps to a subtype of IDataPrototypeInPortInterfaceRef; rows already in the cache come back
	 * as their cached objects.
	 */
	public static LinkedHashSet<IDataPrototypeInPortInterfaceRef> dbClassLoadDataPrototypeInPortInterfaceRef(
		TresosDB tresosDB,
		boolean recurse
	) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The prepared statement is kept by the accessor under this key, so it is built on the
		// first call only and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("DataPrototypeInPortInterfaceRef_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
				"DataPrototypeInPortInterfaceRef_selectIds",
				accessor.createSelectIds("SYS2_DataPrototypeReference", "ID", "DataPrototypeReference_Type", null)
			);
		}

		return dbClassLoadDataPrototypeInPortInterfaceRef(
			tresosDB, 
			selectIds, 
			null, 
			recurse
		);
	}

	/**
	 * Loads one entity by database id; it returns null when the row is missing, has a foreign
	 * discriminator, or the id cannot be bound.
	 */
	public static IDataPrototypeInPortInterfaceRef dbClassLoadDataPrototypeInPortInterfaceRef(
		TresosDB tresosDB, 
		long id, 
		boolean recurse
	) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built again on every call, and its single parameter is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"DataPrototypeInPortInterfaceRef_selectClassById",
			accessor.createSelectRowById("SYS2_DataPrototypeReference", "ID", "DataPrototypeReference_Type", null)
		);
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDataPrototypeInPortInterfaceRef> loadedClasses = dbClassLoadDataPrototypeInPortInterfaceRef(
			tresosDB,
			selectClassById,
			null,
			recurse
		);

		// The set holds at most one entry for a lookup by id, so its first element is the result.
		return ((loadedClasses != null) && (loadedClasses.size() > 0))
		   ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<IDataPrototypeInPortInterfaceRef> dbClassLoadDataPrototypeInPortInterfaceRef(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse
	)
	{
		return dbClassLoadDataPrototypeInPortInterfaceRef(
			tresosDB, 
			statement, 
			attributes, 
			recurse, 
			(List<Pair<Long, IDataPrototypeInPortInterfaceRef>>)null
		);
	}

	/**
	 * Core loader shared by the overloads. When referingIds is not null, the last column of each
	 * row is read as the id of the entity that refers to the loaded object and is stored with it
	 * as a pair; the child loaders below use this to find their owners. Failures are queued on the
	 * TresosDB and never thrown, so the caller gets whatever was collected, possibly an empty set.
	 */
	public static LinkedHashSet<IDataPrototypeInPortInterfaceRef> dbClassLoadDataPrototypeInPortInterfaceRef(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, IDataPrototypeInPortInterfaceRef>> referingIds
	)
	{
		LinkedHashSet<IDataPrototypeInPortInterfaceRef> classes = new LinkedHashSet<IDataPrototypeInPortInterfaceRef>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked while the result set is read, so no other thread runs
			// statements on it during the loop.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
	    		}
				
				// The referring id is always read from the final column; for example, with five
				// columns it is taken from column 5.
				int columns = (referingIds != null) 
				            ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next())
				{
					IDataPrototypeInPortInterfaceRef o = DataPrototypeInPortInterfaceRef.dbClassLoadCreateClassDataPrototypeInPortInterfaceRef(
				   		tresosDB,
				   		result,
				   		attributes
					);
					// Rows whose discriminator does not map to a matching class yield null and are
					// skipped rather than ending the loop.
					if (o == null)
					{
						continue;
					}
					
					// A LinkedHashSet keeps row order and drops a second reference to the same
					// cached object.
					classes.add(o);
					
					if (referingIds != null)
					{
						referingIds.add(
							new Pair<Long, IDataPrototypeInPortInterfaceRef>(
								new Long(result.getLong(columns)),
								o
							)
						);
					}
	    		}
				result.close();
			}

			// Referenced entities are loaded only after the lock block has ended and the result
			// set is closed, one object at a time.
			if (recurse)
			{
				for (IDataPrototypeInPortInterfaceRef o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
	    		}
    		}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	/**
	 * Turns the current row into an entity. Column 1 holds the id and column 2 the discriminator.
	 * The cache is checked first so each id maps to exactly one live object; otherwise the class
	 * named by the discriminator is built by reflection and added to the cache.
	 */
	private static IDataPrototypeInPortInterfaceRef dbClassLoadCreateClassDataPrototypeInPortInterfaceRef(
		TresosDB tresosDB,
		ResultSet result,
		List<String> attributes
	) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator unknown to the factory, or one naming a class outside this
			// interface's hierarchy, gives null instead of an exception.
			if ((type == null) || (!(IDataPrototypeInPortInterfaceRef.class).isAssignableFrom(type)))
			{
				return null;
			}

			// The cache is keyed by the base reference class, so subtypes that share
			// SYS2_DataPrototypeReference share one id space.
			IDataPrototypeInPortInterfaceRef o = (IDataPrototypeInPortInterfaceRef)accessor.getPersistentEntityCache().getEntity(
				AbstractDataPrototypeReference.class, 
				id
			);
			if (o == null)
			{
				try
				{
					// Without attributes the (TresosDB, long) constructor runs its own query; with
					// them the four-argument constructor reads from the row that is already open.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(
							TresosDB.class, 
							Long.TYPE
						);
						o = (IDataPrototypeInPortInterfaceRef)c.newInstance(
							tresosDB, 
							Long.valueOf(id)
						);
					}
					else
					{
						Constructor<?> c = type.getConstructor(
							TresosDB.class, 
							Long.TYPE,
							ResultSet.class, 
							List.class
						);
						o = (IDataPrototypeInPortInterfaceRef)c.newInstance(
							tresosDB, 
							Long.valueOf(id), 
							result, 
							attributes
						);
					}

					// Adding the new object to the cache right away means later lookups of this id
					// return the same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflection failure, such as a missing constructor of the expected shape,
					// becomes an unchecked IllegalStateException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes the overload below run its own single-row query.
		return dbLoad(
			(ResultSet)null, 
			(List<String>)null
		);
	}

	/**
	 * Fills the attributes of this object from one row. It returns false when the row is missing,
	 * has a foreign discriminator, or a read fails; only a missing id or TresosDB throws.
	 */
	public boolean dbLoad(
		ResultSet result,
		List<String> attributes
	) throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
	        // If either argument is missing, both are replaced by a new query on this id, and
	        // ownQuery records that this method must close that result set itself.
	        if ((result == null) || (attributes == null))
	        {
	        	ownQuery = true;

	        	PreparedStatement stmnt = accessor.getPreparedStatement("DataPrototypeInPortInterfaceRef_selectClassSingleAttributes");
				String attrs[] = 
			    {
					"tagId"
			    };

				try
	        	{
		    		if (stmnt == null)
		    		{
		    			stmnt = accessor.createPreparedStatement(
			    			"DataPrototypeInPortInterfaceRef_selectClassSingleAttributes",
			    			accessor.createSelectRowById("SYS2_DataPrototypeReference", "ID", "DataPrototypeReference_Type", attrs)
			    		);
		    		}
		    		
					// The attribute list is rebuilt to match the columns selected here, so the
					// column index computed below fits this query.
					attributes = Arrays.asList(attrs);

		    		stmnt.setLong(1, m_dbId);
					
	   				result = accessor.executeQuery(stmnt);
					// next() moves to the single row; an empty result means no row exists for this
					// id.
					if ((result == null) || (!result.next()))
					{
						return false;
					}
				}
		        catch (SQLException e)
		        {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		        	return false;
		        }
		        catch (TresosDBException e)
		        {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		        	return false;
				}
			}

			try
			{
				String discriminator = result.getString(2);

				// Requires an exact match, so a row written under another subtype's discriminator
				// is reported as INVALID_TYPE and not loaded into this object.
				if (!(DB_DISCRIMINATOR_VALUE).equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try
			{
				// While m_dbLoop is true, dbSave returns at once, so applying the loaded tagId
				// cannot start a save of the values being read; the finally block always clears
				// it.
				m_dbLoop = true;
				
				// The first two columns are the id and discriminator, so the offset is 3 (list
				// index 0 plus 1-based JDBC plus 2 fixed columns); with attributes ["tagId"] the
				// tag sits in column 3.
				int idx = attributes.indexOf("tagId") + 3;
				// The column type is read from the result set's metadata; when it is reported as
				// NULL the tag is marked invalid instead of being set.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setTagId(result.getLong(idx));
				}
				else
				{
					setTagIdInvalid();
				}
				
				// A caller's result set is left open because the caller may still be reading other
				// rows from it.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}

			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the three owner links first and then the three children, each as a non-recursive,
		// cache-guarded load.
		dbLoadSignalServiceTranslationElementProps(false);
		
		dbLoadDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(false);
		
		dbLoadDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(false);
		
		dbLoadDataPrototype(false);
		
		dbLoadDataPrototypeInSenderReceiverInterface(false);
		
		dbLoadDataPrototypeInClientServerInterface(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Nothing is written for an object that is not yet bound to a database or has no id.
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes this entity according to refs: DB_SAVE_ASSOCIATIONS alone saves only the links of an
	 * entity that is already stored; any other value inserts a new row or updates the existing
	 * one. A transaction is opened only if none is active, and in that case it is committed at the
	 * end or rolled back in the finally block.
	 */
	@Override
	public void dbSave(
		TresosDB tresosDB, 
		int refs
	) throws TresosDBException
	{
		// Skips saving while dbLoad is applying loaded values.
		if (m_dbLoop)
		{
			return;
		}

		// An entity that is already stored in one TresosDB cannot be saved into another.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When an explicit database is given for an entity that already has an id, only an
		// associations-only save goes ahead; any other refs value returns without writing.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}

		// A null argument means the database the entity is already bound to; a non-null one binds
		// the entity to that database.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
	
		// The parent, when there is one, must already be bound to the target database before this
		// row may reference it.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Recorded so that this method only commits or rolls back a transaction that it opened
		// itself.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// An associations-only save needs an existing row id for the children's link
				// columns to point at.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveSignalServiceTranslationElementProps(DB_SAVE_ASSOCIATIONS);
				
				dbSaveDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
				
				dbSaveDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
				
				dbSaveDataPrototype(DB_SAVE_ASSOCIATIONS);
				
				dbSaveDataPrototypeInSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
				
				dbSaveDataPrototypeInClientServerInterface(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert path for a new row: parameter 1 is the discriminator, and parameter 2 is
				// the tagId or SQL NULL when the tag is invalid.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataPrototypeInPortInterfaceRef_insertSingleAttributes");
				try
	    		{
		    		if (insertSingleAttributes == null)
		    		{
		    			insertSingleAttributes = accessor.createPreparedStatement(
		    				"DataPrototypeInPortInterfaceRef_insertSingleAttributes",
			    			accessor.createInsertRow(
			    				"SYS2_DataPrototypeReference",
			    				"DataPrototypeReference_Type",
			    				new String[] { "tagId" }
			    			)
		    			);
		    		}
		    		insertSingleAttributes.setString(1, DataPrototypeInPortInterfaceRef.DB_DISCRIMINATOR_VALUE);

					if (isTagIdValid())
					{
						insertSingleAttributes.setLong(2, getTagId());
					}
					else
					{
						insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}

					// Exactly one inserted row is expected; on any other count the error is queued
					// and the return leads into the finally block, which rolls back a transaction
					// opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated key of the row just inserted becomes the entity's id, so the
					// steps below see it as persistent.
					m_dbId = accessor.queryId();
				} 
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();

				// The cache entry is added before the children are saved, so the loaders they may
				// reach find this instance by its id.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// Each child is first saved as an entity, which links it to this row's new id;
				// associations follow in a second pass only when refs asks for them.
				dbSaveDataPrototype(DB_SAVE_ENTITY);
				
				dbSaveDataPrototypeInSenderReceiverInterface(DB_SAVE_ENTITY);
				
				dbSaveDataPrototypeInClientServerInterface(DB_SAVE_ENTITY);
				
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveSignalServiceTranslationElementProps(DB_SAVE_ASSOCIATIONS);
					dbSaveDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
					dbSaveDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
					dbSaveDataPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveDataPrototypeInSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
					dbSaveDataPrototypeInClientServerInterface(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update path: parameter 1 is the discriminator, 2 the tagId or NULL, and 3 the
				// row id; exactly one row must change.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataPrototypeInPortInterfaceRef_updateSingleAttributes");
				try
	    		{
		    		if (updateSingleAttributes == null)
		    		{
		    			updateSingleAttributes = accessor.createPreparedStatement(
		    				"DataPrototypeInPortInterfaceRef_updateSingleAttributes",
			    			accessor.createUpdateRow(
			    				"SYS2_DataPrototypeReference",
			    				"ID",
			    				"DataPrototypeReference_Type",
			    				new String[] { "tagId" }
			    			)
		    			);
		    		}
		    		updateSingleAttributes.setString(1, DataPrototypeInPortInterfaceRef.DB_DISCRIMINATOR_VALUE);

					if (isTagIdValid())
					{
						updateSingleAttributes.setLong(2, getTagId());
					}
					else
					{
						updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}
					
					updateSingleAttributes.setLong(3, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_DataPrototypeReference"));
						return;
					}
				}
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			// Commits only a transaction opened here; an enclosing transaction is left to its
			// owner.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Still having a transaction here means the commit was not reached, through an early
			// return or an SQLException, so a transaction opened here is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient entity has no row to remove.
		if (!dbIsPersistent())
		{
			return;
		}

		// Every child and every owner link is cleared before the row is removed; each child is
		// detached through its setter with null.
		unsetAllDataPrototype();
		unsetAllDataPrototypeInSenderReceiverInterface();
		unsetAllDataPrototypeInClientServerInterface();
		unsetAllSignalServiceTranslationElementProps();
		unsetAllDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef();
		unsetAllDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef();		

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attribute rows are removed before the entity's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try
			{
				// Deletes by primary key only; the number of removed rows is not checked.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataPrototypeInPortInterfaceRef_removeSingleAttributes");
				if (removeSingleAttributes == null)
	    		{
					removeSingleAttributes = accessor.createPreparedStatement(
	    				"DataPrototypeInPortInterfaceRef_removeSingleAttributes",
		    			accessor.deleteRowById(
		    				"SYS2_DataPrototypeReference",
		    				"ID"
		    			)
	    			);
	    		}
				
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) 
			{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// The object is dropped from the cache and unbound even when the delete queued an error,
		// and after this it counts as not persistent.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// The shared factory singleton serves all entities of this model version.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Cached child links. Each is null until its loader runs or a setter assigns it, and the
	 * loaders reset it for this object before refilling.
	 */
	private IDataPrototypeInPortInterfaceInstanceRef m_dataPrototype = null;
	private IDataPrototypeInSenderReceiverInterfaceInstanceRef m_dataPrototypeInSenderReceiverInterface = null;
	private IDataPrototypeInClientServerInterfaceInstanceRef m_dataPrototypeInClientServerInterface = null;

	/**
	 * Protected setter that forwards to the public one.
	 */
	protected void setDataPrototype_(IDataPrototypeInPortInterfaceInstanceRef dataPrototype)
	{
		setDataPrototype(dataPrototype);
	}

	/**
	 * Like getDataPrototype, but returns the value cast to the abstract implementation class.
	 */
	protected AbstractDataPrototypeInPortInterfaceInstanceRef getDataPrototype_()
	{
		dbLoadDataPrototype(false);
		return (AbstractDataPrototypeInPortInterfaceInstanceRef)m_dataPrototype;
	}

	/**
	 * Links a new port-interface child or unlinks the current one. This method never writes
	 * m_dataPrototype itself: after the checks it hands the change to the child's non-recursive
	 * setter, passing this object to link and null to unlink the current child.
	 */
	@Override
	public void setDataPrototype(
		IDataPrototypeInPortInterfaceInstanceRef dataPrototype
	) throws TresosDBException
	{
		dbLoadDataPrototype(false);

		// The field is loaded first, so comparing with a value already stored in the database
		// makes this call a no-op.
		if (m_dataPrototype == dataPrototype)
		{
			return;
		}

		checkSetDataPrototype(dataPrototype);
		
		if (dataPrototype == null)
		{
			((AbstractDataPrototypeInPortInterfaceInstanceRef)m_dataPrototype).nonRecursiveSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(null);
		}
		else
		{
			((AbstractDataPrototypeInPortInterfaceInstanceRef)dataPrototype).nonRecursiveSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(this);
		}
	}

	/**
	 * Changes only this side of the link: it stores the field and, for a non-null value, writes
	 * this object's id into the child's row. Setting null changes the field but writes nothing to
	 * the database here.
	 */
	public void nonRecursiveSetDataPrototype(
		IDataPrototypeInPortInterfaceInstanceRef dataPrototype
	) throws TresosDBException
	{
		dbLoadDataPrototype(false);

		if (m_dataPrototype == dataPrototype)
		{
			return;
		}

		m_dataPrototype = dataPrototype;

		if (m_dataPrototype != null)
		{
			dbSetDataPrototype(m_dataPrototype);
		}
	}

	/**
	 * Rejects a child that is bound to a database but has no parent, since such an entity is a
	 * root, and rejects a child bound to a different TresosDB than this one. Null and unbound
	 * children pass.
	 */
	private void checkSetDataPrototype(
		IDataPrototypeInPortInterfaceInstanceRef dataPrototype
	) throws TresosDBException
	{
		if (dataPrototype == null)
		{
			return;
		}
		
		IClassEntity parent = ((IClassEntity)dataPrototype).modelGetParent();
		if ((dataPrototype.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if ((dbGetTresosDB() != null) && 
			(dataPrototype.dbGetTresosDB() != null) && 
			dbGetTresosDB() != dataPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to detach the child.
	 */
	protected void unsetAllDataPrototype() throws TresosDBException
	{
		setDataPrototype(null);
	}

	@Override
	public IDataPrototypeInPortInterfaceInstanceRef getDataPrototype() throws TresosDBException
	{
		dbLoadDataPrototype(false);
		return m_dataPrototype;
	}

	/**
	 * Throws the inherited invalid-query exception instead of returning null when no child is
	 * linked.
	 */
	@Override
	public IDataPrototypeInPortInterfaceInstanceRef getValidDataPrototype() throws TresosDBException
	{
		if (!isDataPrototypeValid())
		{
			throw newInvalidQueryException("DataPrototype");
		}

		return getDataPrototype();
	}

	@Override
	public boolean isDataPrototypeValid() throws TresosDBException
	{
		dbLoadDataPrototype(false);
		return m_dataPrototype != null;
	}

	@Override
	public boolean isDataPrototypeOptional()
	{
		// The port-interface child is marked as required, while the other two children are
		// optional.
		return false;
	}

	/**
	 * Writes the link with both save bits set.
	 */
	private void dbSetDataPrototype(
		IDataPrototypeInPortInterfaceInstanceRef dataPrototype
	) throws TresosDBException
	{
		dbSetDataPrototype(dataPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Persists the link from the child side. Only when this entity is stored does it save an
	 * unstored child (or re-save a stored one's associations when ref asks for that), then write
	 * this entity's id into the child's link column keyed by the child's id.
	 */
	private void dbSetDataPrototype(
		IDataPrototypeInPortInterfaceInstanceRef dataPrototype, 
		int ref
	) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    		synchronized (accessor)
    		{
    			if (!dataPrototype.dbIsPersistent())
    			{
    				((IPersistentEntity)dataPrototype).dbSave(m_tresosDB, ref);
    			}
    			else if (ref == DB_SAVE_ASSOCIATIONS)
    			{
    				((IPersistentEntity)dataPrototype).dbSave(m_tresosDB, ref);
    			}

    			// Read after the save above, so a child that has just been inserted already has a
    			// valid id.
    			long otherId = dataPrototype.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement(
					"DataPrototypeInPortInterfaceRef_dbSetDataPrototype"
				);

	    		try
	    		{
		    		if (query == null)
		    		{
		    			query = accessor.createPreparedStatement(
								"DataPrototypeInPortInterfaceRef_dbSetDataPrototype",
								accessor.createUpdateRow(
									"SYS2_DataPrototypeInPortInterfaceInstanceRef",
									"ID",
									null,
									new String[] { "DataPrototypeInPortInterfaceInstanceRef_DataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef_ID" }
								)
		    			);
		    		}
		    		
					// Parameter 1 is the new value of the link column and parameter 2 selects the
					// child's row by its id.
					query.setLong(1, m_dbId);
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

	/**
	 * Loads the port-interface child for all cached refs of this type at once. One query returns
	 * every child row together with the id of the ref that owns it; each owner found in the cache
	 * gets its field set. Slot 0 of the cache's loaded flags for this type marks the work as done,
	 * so later non-recursive calls return at once.
	 */
	protected void dbLoadDataPrototype(
		boolean recurse
	)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

    		synchronized (accessor)
    		{
    			// Slot 0 belongs to this child; slots 1 and 2 are used by the sender-receiver and
    			// client-server loaders.
    			if (!recurse && cache.isLoaded(dbGetType(), 0))
    			{
    				return;
    			}

    			// No extra attribute columns are selected, so only id, type and the owner column
    			// are read.
    			List<String> dbLoadAttributesDataPrototype = Arrays.asList(
				);

				PreparedStatement query = accessor.getPreparedStatement(
					"DataPrototypeInPortInterfaceRef_dbLoadDataPrototype"
				);

				try 
				{
		    		if (query == null)
		    		{
		    			query = accessor.createPreparedStatement(
							"DataPrototypeInPortInterfaceRef_dbLoadDataPrototype",
	    					accessor.createSelectRow("SYS2_DataPrototypeInPortInterfaceInstanceRef",
														"ID",
														"DataPrototypeInPortInterfaceInstanceRef_Type",
														"DataPrototypeInPortInterfaceInstanceRef_DataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef_ID",
														dbLoadAttributesDataPrototype.toArray(new String[dbLoadAttributesDataPrototype.size()])
		    						)
		    			);
		    		}
					

					List<Pair<Long, IDataPrototypeInPortInterfaceInstanceRef>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeInPortInterfaceInstanceRef>>();
					AbstractDataPrototypeInPortInterfaceInstanceRef.dbClassLoadAbstractDataPrototypeInPortInterfaceInstanceRef(
						m_tresosDB, 
						query,
						dbLoadAttributesDataPrototype,
						recurse,
						referencedIds
					);
					
					// This object's field is reset first, so it stays null when no row names it as
					// owner.
					m_dataPrototype = null;
					
					boolean isDbClassLoadDataPrototypeInPortInterfaceRef = false;
					
					for (Pair<Long, IDataPrototypeInPortInterfaceInstanceRef> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IDataPrototypeInPortInterfaceRef other = (IDataPrototypeInPortInterfaceRef) cache.getEntity(dbGetType(), id);
						// The first owner missing from the cache triggers one bulk load of all
						// refs of this type; the flag makes sure that load runs at most once per
						// call, and later misses are skipped.
						if (other == null && !isDbClassLoadDataPrototypeInPortInterfaceRef)
						{
							dbClassLoadDataPrototypeInPortInterfaceRef(m_tresosDB, false);
							isDbClassLoadDataPrototypeInPortInterfaceRef = true;
							other = (IDataPrototypeInPortInterfaceRef)cache.getEntity(dbGetType(), id);
						}
						// The field is set directly on the owner object, which may be this object
						// or another ref of the same type.
						if (other instanceof DataPrototypeInPortInterfaceRef)
						{
							((DataPrototypeInPortInterfaceRef)other).m_dataPrototype = referencedId.getLast();
						}
					}

					// Set only when no TresosDBException was raised, so a failed load is tried
					// again on the next access.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Re-writes the stored link for a child already held in memory; it does nothing while this
	 * entity or the field is unset.
	 */
	protected void dbSaveDataPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && (m_dataPrototype != null))
		{
			dbSetDataPrototype(m_dataPrototype, ref);
		}
	}
	
	/**
	 * Protected setter that forwards to the public one.
	 */
	protected void setDataPrototypeInSenderReceiverInterface_(IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterface)
	{
		setDataPrototypeInSenderReceiverInterface(dataPrototypeInSenderReceiverInterface);
	}

	/**
	 * Returns the loaded value cast to the concrete sender-receiver implementation class.
	 */
	protected DataPrototypeInSenderReceiverInterfaceInstanceRef getDataPrototypeInSenderReceiverInterface_()
	{
		dbLoadDataPrototypeInSenderReceiverInterface(false);
		return (DataPrototypeInSenderReceiverInterfaceInstanceRef)m_dataPrototypeInSenderReceiverInterface;
	}

	/**
	 * Same protocol as setDataPrototype: after the checks the change goes to the child's
	 * non-recursive setter, with this object to link or null to unlink the current child.
	 */
	@Override
	public void setDataPrototypeInSenderReceiverInterface(
		IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterface
	) throws TresosDBException
	{
		dbLoadDataPrototypeInSenderReceiverInterface(false);

		if (m_dataPrototypeInSenderReceiverInterface == dataPrototypeInSenderReceiverInterface)
		{
			return;
		}

		checkSetDataPrototypeInSenderReceiverInterface(dataPrototypeInSenderReceiverInterface);
		
		if (dataPrototypeInSenderReceiverInterface == null)
		{
			((DataPrototypeInSenderReceiverInterfaceInstanceRef)m_dataPrototypeInSenderReceiverInterface).nonRecursiveSetDataPrototypeInPortInterfaceRef(null);
		}
		else
		{
			((DataPrototypeInSenderReceiverInterfaceInstanceRef)dataPrototypeInSenderReceiverInterface).nonRecursiveSetDataPrototypeInPortInterfaceRef(this);
		}
	}

	/**
	 * Changes only this side: it stores the field and writes the link for a non-null value; null
	 * writes nothing here.
	 */
	public void nonRecursiveSetDataPrototypeInSenderReceiverInterface(
		IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterface
	) throws TresosDBException
	{
		dbLoadDataPrototypeInSenderReceiverInterface(false);

		if (m_dataPrototypeInSenderReceiverInterface == dataPrototypeInSenderReceiverInterface)
		{
			return;
		}

		m_dataPrototypeInSenderReceiverInterface = dataPrototypeInSenderReceiverInterface;

		if (m_dataPrototypeInSenderReceiverInterface != null)
		{
			dbSetDataPrototypeInSenderReceiverInterface(m_dataPrototypeInSenderReceiverInterface);
		}
	}

	/**
	 * Same rules as checkSetDataPrototype: no unparented child that is bound to a database, and no
	 * child from another TresosDB.
	 */
	private void checkSetDataPrototypeInSenderReceiverInterface(
		IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterface
	) throws TresosDBException
	{
		if (dataPrototypeInSenderReceiverInterface == null)
		{
			return;
		}
		
		IClassEntity parent = ((IClassEntity)dataPrototypeInSenderReceiverInterface).modelGetParent();
		if ((dataPrototypeInSenderReceiverInterface.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if ((dbGetTresosDB() != null) && 
			(dataPrototypeInSenderReceiverInterface.dbGetTresosDB() != null) && 
			dbGetTresosDB() != dataPrototypeInSenderReceiverInterface.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to detach this child.
	 */
	protected void unsetAllDataPrototypeInSenderReceiverInterface() throws TresosDBException
	{
		setDataPrototypeInSenderReceiverInterface(null);
	}

	@Override
	public IDataPrototypeInSenderReceiverInterfaceInstanceRef getDataPrototypeInSenderReceiverInterface() throws TresosDBException
	{
		dbLoadDataPrototypeInSenderReceiverInterface(false);
		return m_dataPrototypeInSenderReceiverInterface;
	}

	@Override
	public IDataPrototypeInSenderReceiverInterfaceInstanceRef getValidDataPrototypeInSenderReceiverInterface() throws TresosDBException
	{
		if (!isDataPrototypeInSenderReceiverInterfaceValid())
		{
			throw newInvalidQueryException("DataPrototypeInSenderReceiverInterface");
		}

		return getDataPrototypeInSenderReceiverInterface();
	}

	@Override
	public boolean isDataPrototypeInSenderReceiverInterfaceValid() throws TresosDBException
	{
		dbLoadDataPrototypeInSenderReceiverInterface(false);
		return m_dataPrototypeInSenderReceiverInterface != null;
	}

	@Override
	public boolean isDataPrototypeInSenderReceiverInterfaceOptional()
	{
		// Optional, so an absent sender-receiver child does not make the entity incomplete.
		return true;
	}

	private void dbSetDataPrototypeInSenderReceiverInterface(
		IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterface
	) throws TresosDBException
	{
		dbSetDataPrototypeInSenderReceiverInterface(dataPrototypeInSenderReceiverInterface, DB_SAVE_BOTH);
	}

	/**
	 * Same steps as the port-interface link, but it writes the sender-receiver owner column of the
	 * shared instance-ref table.
	 */
	private void dbSetDataPrototypeInSenderReceiverInterface(
		IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterface, 
		int ref
	) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    		synchronized (accessor)
    		{
    			if (!dataPrototypeInSenderReceiverInterface.dbIsPersistent())
    			{
    				((IPersistentEntity)dataPrototypeInSenderReceiverInterface).dbSave(m_tresosDB, ref);
    			}
    			else if (ref == DB_SAVE_ASSOCIATIONS)
    			{
    				((IPersistentEntity)dataPrototypeInSenderReceiverInterface).dbSave(m_tresosDB, ref);
    			}

    			long otherId = dataPrototypeInSenderReceiverInterface.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement(
					"DataPrototypeInPortInterfaceRef_dbSetDataPrototypeInSenderReceiverInterface"
				);

	    		try
	    		{
		    		if (query == null)
		    		{
		    			query = accessor.createPreparedStatement(
								"DataPrototypeInPortInterfaceRef_dbSetDataPrototypeInSenderReceiverInterface",
								accessor.createUpdateRow(
									"SYS2_DataPrototypeInPortInterfaceInstanceRef",
									"ID",
									null,
									new String[] { "DataPrototypeInSenderReceiverInterfaceInstanceRef_DataPrototypeInPortInterfaceRef_ID" }
								)
		    			);
		    		}
		    		
					query.setLong(1, m_dbId);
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

	/**
	 * Bulk loader for the sender-receiver child using loaded slot 1; it follows the same owner
	 * lookup, single bulk load of missing owners, and direct field assignment as the
	 * port-interface loader.
	 */
	protected void dbLoadDataPrototypeInSenderReceiverInterface(
		boolean recurse
	)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

    		synchronized (accessor)
    		{
    			if (!recurse && cache.isLoaded(dbGetType(), 1))
    			{
    				return;
    			}

    			List<String> dbLoadAttributesDataPrototypeInSenderReceiverInterface = Arrays.asList(
				);

				PreparedStatement query = accessor.getPreparedStatement(
					"DataPrototypeInPortInterfaceRef_dbLoadDataPrototypeInSenderReceiverInterface"
				);

				try 
				{
		    		if (query == null)
		    		{
		    			query = accessor.createPreparedStatement(
							"DataPrototypeInPortInterfaceRef_dbLoadDataPrototypeInSenderReceiverInterface",
	    					accessor.createSelectRow("SYS2_DataPrototypeInPortInterfaceInstanceRef",
														"ID",
														"DataPrototypeInPortInterfaceInstanceRef_Type",
														"DataPrototypeInSenderReceiverInterfaceInstanceRef_DataPrototypeInPortInterfaceRef_ID",
														dbLoadAttributesDataPrototypeInSenderReceiverInterface.toArray(new String[dbLoadAttributesDataPrototypeInSenderReceiverInterface.size()])
		    						)
		    			);
		    		}
					

					List<Pair<Long, IDataPrototypeInSenderReceiverInterfaceInstanceRef>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeInSenderReceiverInterfaceInstanceRef>>();
					DataPrototypeInSenderReceiverInterfaceInstanceRef.dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(
						m_tresosDB, 
						query,
						dbLoadAttributesDataPrototypeInSenderReceiverInterface,
						recurse,
						referencedIds
					);
					
					// Reset so that this object ends up with null when no sender-receiver row
					// names it as owner.
					m_dataPrototypeInSenderReceiverInterface = null;
					
					boolean isDbClassLoadDataPrototypeInPortInterfaceRef = false;
					
					for (Pair<Long, IDataPrototypeInSenderReceiverInterfaceInstanceRef> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IDataPrototypeInPortInterfaceRef other = (IDataPrototypeInPortInterfaceRef) cache.getEntity(dbGetType(), id);
						// The flag limits the fallback bulk load of refs to one run per call.
						if (other == null && !isDbClassLoadDataPrototypeInPortInterfaceRef)
						{
							dbClassLoadDataPrototypeInPortInterfaceRef(m_tresosDB, false);
							isDbClassLoadDataPrototypeInPortInterfaceRef = true;
							other = (IDataPrototypeInPortInterfaceRef)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DataPrototypeInPortInterfaceRef)
						{
							((DataPrototypeInPortInterfaceRef)other).m_dataPrototypeInSenderReceiverInterface = referencedId.getLast();
						}
					}

					// Marks slot 1 as loaded only after a successful pass.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Re-writes the stored sender-receiver link when both this entity and the field are set.
	 */
	protected void dbSaveDataPrototypeInSenderReceiverInterface(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && (m_dataPrototypeInSenderReceiverInterface != null))
		{
			dbSetDataPrototypeInSenderReceiverInterface(m_dataPrototypeInSenderReceiverInterface, ref);
		}
	}
	
	/**
	 * Protected setter that forwards to the public one.
	 */
	protected void setDataPrototypeInClientServerInterface_(IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterface)
	{
		setDataPrototypeInClientServerInterface(dataPrototypeInClientServerInterface);
	}

	/**
	 * Returns the loaded value cast to the concrete client-server implementation class.
	 */
	protected DataPrototypeInClientServerInterfaceInstanceRef getDataPrototypeInClientServerInterface_()
	{
		dbLoadDataPrototypeInClientServerInterface(false);
		return (DataPrototypeInClientServerInterfaceInstanceRef)m_dataPrototypeInClientServerInterface;
	}

	/**
	 * Same protocol as the other setters: the child's non-recursive setter gets this object to
	 * link or null to unlink the current child.
	 */
	@Override
	public void setDataPrototypeInClientServerInterface(
		IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterface
	) throws TresosDBException
	{
		dbLoadDataPrototypeInClientServerInterface(false);

		if (m_dataPrototypeInClientServerInterface == dataPrototypeInClientServerInterface)
		{
			return;
		}

		checkSetDataPrototypeInClientServerInterface(dataPrototypeInClientServerInterface);
		
		if (dataPrototypeInClientServerInterface == null)
		{
			((DataPrototypeInClientServerInterfaceInstanceRef)m_dataPrototypeInClientServerInterface).nonRecursiveSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(null);
		}
		else
		{
			((DataPrototypeInClientServerInterfaceInstanceRef)dataPrototypeInClientServerInterface).nonRecursiveSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(this);
		}
	}

	/**
	 * Changes only this side: it stores the field and writes the link for a non-null value.
	 */
	public void nonRecursiveSetDataPrototypeInClientServerInterface(
		IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterface
	) throws TresosDBException
	{
		dbLoadDataPrototypeInClientServerInterface(false);

		if (m_dataPrototypeInClientServerInterface == dataPrototypeInClientServerInterface)
		{
			return;
		}

		m_dataPrototypeInClientServerInterface = dataPrototypeInClientServerInterface;

		if (m_dataPrototypeInClientServerInterface != null)
		{
			dbSetDataPrototypeInClientServerInterface(m_dataPrototypeInClientServerInterface);
		}
	}

	/**
	 * Same root and same-database checks as the other two children.
	 */
	private void checkSetDataPrototypeInClientServerInterface(
		IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterface
	) throws TresosDBException
	{
		if (dataPrototypeInClientServerInterface == null)
		{
			return;
		}
		
		IClassEntity parent = ((IClassEntity)dataPrototypeInClientServerInterface).modelGetParent();
		if ((dataPrototypeInClientServerInterface.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if ((dbGetTresosDB() != null) && 
			(dataPrototypeInClientServerInterface.dbGetTresosDB() != null) && 
			dbGetTresosDB() != dataPrototypeInClientServerInterface.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to detach this child.
	 */
	protected void unsetAllDataPrototypeInClientServerInterface() throws TresosDBException
	{
		setDataPrototypeInClientServerInterface(null);
	}

	@Override
	public IDataPrototypeInClientServerInterfaceInstanceRef getDataPrototypeInClientServerInterface() throws TresosDBException
	{
		dbLoadDataPrototypeInClientServerInterface(false);
		return m_dataPrototypeInClientServerInterface;
	}

	@Override
	public IDataPrototypeInClientServerInterfaceInstanceRef getValidDataPrototypeInClientServerInterface() throws TresosDBException
	{
		if (!isDataPrototypeInClientServerInterfaceValid())
		{
			throw newInvalidQueryException("DataPrototypeInClientServerInterface");
		}

		return getDataPrototypeInClientServerInterface();
	}

	@Override
	public boolean isDataPrototypeInClientServerInterfaceValid() throws TresosDBException
	{
		dbLoadDataPrototypeInClientServerInterface(false);
		return m_dataPrototypeInClientServerInterface != null;
	}

	@Override
	public boolean isDataPrototypeInClientServerInterfaceOptional()
	{
		return true;
	}

	private void dbSetDataPrototypeInClientServerInterface(
		IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterface
	) throws TresosDBException
	{
		dbSetDataPrototypeInClientServerInterface(dataPrototypeInClientServerInterface, DB_SAVE_BOTH);
	}

	/**
	 * Writes the client-server owner column of the shared instance-ref table, after saving the
	 * child if needed.
	 */
	private void dbSetDataPrototypeInClientServerInterface(
		IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterface, 
		int ref
	) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    		synchronized (accessor)
    		{
    			if (!dataPrototypeInClientServerInterface.dbIsPersistent())
    			{
    				((IPersistentEntity)dataPrototypeInClientServerInterface).dbSave(m_tresosDB, ref);
    			}
    			else if (ref == DB_SAVE_ASSOCIATIONS)
    			{
    				((IPersistentEntity)dataPrototypeInClientServerInterface).dbSave(m_tresosDB, ref);
    			}

    			long otherId = dataPrototypeInClientServerInterface.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement(
					"DataPrototypeInPortInterfaceRef_dbSetDataPrototypeInClientServerInterface"
				);

	    		try
	    		{
		    		if (query == null)
		    		{
		    			query = accessor.createPreparedStatement(
								"DataPrototypeInPortInterfaceRef_dbSetDataPrototypeInClientServerInterface",
								accessor.createUpdateRow(
									"SYS2_DataPrototypeInPortInterfaceInstanceRef",
									"ID",
									null,
									new String[] { "DataPrototypeInClientServerInterfaceInstanceRef_DataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef_ID" }
								)
		    			);
		    		}
		    		
					query.setLong(1, m_dbId);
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

	/**
	 * Bulk loader for the client-server child using loaded slot 2, with the same resolution steps
	 * as the other two loaders.
	 */
	protected void dbLoadDataPrototypeInClientServerInterface(
		boolean recurse
	)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

    		synchronized (accessor)
    		{
    			if (!recurse && cache.isLoaded(dbGetType(), 2))
    			{
    				return;
    			}

    			List<String> dbLoadAttributesDataPrototypeInClientServerInterface = Arrays.asList(
				);

				PreparedStatement query = accessor.getPreparedStatement(
					"DataPrototypeInPortInterfaceRef_dbLoadDataPrototypeInClientServerInterface"
				);

				try 
				{
		    		if (query == null)
		    		{
		    			query = accessor.createPreparedStatement(
							"DataPrototypeInPortInterfaceRef_dbLoadDataPrototypeInClientServerInterface",
	    					accessor.createSelectRow("SYS2_DataPrototypeInPortInterfaceInstanceRef",
														"ID",
														"DataPrototypeInPortInterfaceInstanceRef_Type",
														"DataPrototypeInClientServerInterfaceInstanceRef_DataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef_ID",
														dbLoadAttributesDataPrototypeInClientServerInterface.toArray(new String[dbLoadAttributesDataPrototypeInClientServerInterface.size()])
		    						)
		    			);
		    		}
					

					List<Pair<Long, IDataPrototypeInClientServerInterfaceInstanceRef>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeInClientServerInterfaceInstanceRef>>();
					DataPrototypeInClientServerInterfaceInstanceRef.dbClassLoadDataPrototypeInClientServerInterfaceInstanceRef(
						m_tresosDB, 
						query,
						dbLoadAttributesDataPrototypeInClientServerInterface,
						recurse,
						referencedIds
					);
					
					// Reset so that this object ends up with null when no client-server row names
					// it as owner.
					m_dataPrototypeInClientServerInterface = null;
					
					boolean isDbClassLoadDataPrototypeInPortInterfaceRef = false;
					
					for (Pair<Long, IDataPrototypeInClientServerInterfaceInstanceRef> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IDataPrototypeInPortInterfaceRef other = (IDataPrototypeInPortInterfaceRef) cache.getEntity(dbGetType(), id);
						// A missing owner causes at most one bulk load of refs during this call.
						if (other == null && !isDbClassLoadDataPrototypeInPortInterfaceRef)
						{
							dbClassLoadDataPrototypeInPortInterfaceRef(m_tresosDB, false);
							isDbClassLoadDataPrototypeInPortInterfaceRef = true;
							other = (IDataPrototypeInPortInterfaceRef)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DataPrototypeInPortInterfaceRef)
						{
							((DataPrototypeInPortInterfaceRef)other).m_dataPrototypeInClientServerInterface = referencedId.getLast();
						}
					}

					// Marks slot 2 as loaded only after a successful pass.
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Re-writes the stored client-server link when both this entity and the field are set.
	 */
	protected void dbSaveDataPrototypeInClientServerInterface(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && (m_dataPrototypeInClientServerInterface != null))
		{
			dbSetDataPrototypeInClientServerInterface(m_dataPrototypeInClientServerInterface, ref);
		}
	}
	
	/**
	 * Fixed list of the ten entity types that are accepted as a parent of this one.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] 
		{ 
			IARPackage.class,
IAUTOSAR.class,
IDataPrototypeTransformationProps.class,
IISignal.class,
IISignalGroup.class,
ISignalServiceTranslationElementProps.class,
ISignalServiceTranslationEventProps.class,
ISignalServiceTranslationProps.class,
ISignalServiceTranslationPropsSet.class,
ITransformationISignalProps.class
		});
	}

	/**
	 * Tries the three owner links in a fixed order and returns the first one that is set; null
	 * means the entity has no parent.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		
		if ((parent = (IClassEntity)getSignalServiceTranslationElementProps()) != null)
		{
			return parent;
		}
	
		if ((parent = (IClassEntity)getDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef()) != null)
		{
			return parent;
		}
	
		if ((parent = (IClassEntity)getDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef()) != null)
		{
			return parent;
		}
	
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
		// Each call may load the owner links from the database.
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance()
	{
		return new DataPrototypeInPortInterfaceRef();
	}
	
	/**
	 * Returns the role name under which the given entity is a child of this one, matched by
	 * identity, or null when it is none of the three children.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IDataPrototypeInPortInterfaceInstanceRef)
		{
			if (getDataPrototype() == entity)
			{
				return "dataPrototype";
			}
		}
	
		if (entity instanceof IDataPrototypeInSenderReceiverInterfaceInstanceRef)
		{
			if (getDataPrototypeInSenderReceiverInterface() == entity)
			{
				return "dataPrototypeInSenderReceiverInterface";
			}
		}
	
		if (entity instanceof IDataPrototypeInClientServerInterfaceInstanceRef)
		{
			if (getDataPrototypeInClientServerInterface() == entity)
			{
				return "dataPrototypeInClientServerInterface";
			}
		}
	
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		// Always true, because the three children can be attached through modelAddChild.
		return true;
	}
	
	/**
	 * Built on first use and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames()
	{
		// The three role names are listed in the same order that modelGetChilds uses.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
				"dataPrototype",
				"dataPrototypeInSenderReceiverInterface",
				"dataPrototypeInClientServerInterface"
			);
	
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Returns a new list with the set children in the order port-interface, sender-receiver,
		// client-server; it is empty when none are linked.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		IClassEntity dataPrototype;
		if ((dataPrototype = (IClassEntity)getDataPrototype()) != null)
		{
			results.add(dataPrototype);
		}
		IClassEntity dataPrototypeInSenderReceiverInterface;
		if ((dataPrototypeInSenderReceiverInterface = (IClassEntity)getDataPrototypeInSenderReceiverInterface()) != null)
		{
			results.add(dataPrototypeInSenderReceiverInterface);
		}
		IClassEntity dataPrototypeInClientServerInterface;
		if ((dataPrototypeInClientServerInterface = (IClassEntity)getDataPrototypeInClientServerInterface()) != null)
		{
			results.add(dataPrototypeInClientServerInterface);
		}
	
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		// Returns zero or one element, since each role holds at most one child; an unknown role
		// name throws.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	
		IClassEntity child;
		switch (name)
		{
			case "dataPrototype":
				if ((child = (IClassEntity)getDataPrototype()) != null)
				{
					results.add(child);
				}
				break;
			case "dataPrototypeInSenderReceiverInterface":
				if ((child = (IClassEntity)getDataPrototypeInSenderReceiverInterface()) != null)
				{
					results.add(child);
				}
				break;
			case "dataPrototypeInClientServerInterface":
				if ((child = (IClassEntity)getDataPrototypeInClientServerInterface()) != null)
				{
					results.add(child);
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	
		return results;
	}
	
	@Override
	public void modelAddChild(
		String name, 
		IClassEntity child
	)
	{
		// Checks the child's type against the role before calling the matching setter, which then
		// runs the root and database checks.
		switch (name)
		{
			case "dataPrototype":
				if (!(child instanceof IDataPrototypeInPortInterfaceInstanceRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeInPortInterfaceInstanceRef.class.getSimpleName());
				}
				setDataPrototype((IDataPrototypeInPortInterfaceInstanceRef)child);
				break;
			case "dataPrototypeInSenderReceiverInterface":
				if (!(child instanceof IDataPrototypeInSenderReceiverInterfaceInstanceRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeInSenderReceiverInterfaceInstanceRef.class.getSimpleName());
				}
				setDataPrototypeInSenderReceiverInterface((IDataPrototypeInSenderReceiverInterfaceInstanceRef)child);
				break;
			case "dataPrototypeInClientServerInterface":
				if (!(child instanceof IDataPrototypeInClientServerInterfaceInstanceRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeInClientServerInterfaceInstanceRef.class.getSimpleName());
				}
				setDataPrototypeInClientServerInterface((IDataPrototypeInClientServerInterfaceInstanceRef)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(
		String name, 
		IClassEntity child
	)
	{
		// Only the child's type is checked; whatever child the role holds is unlinked, not just
		// the one passed in.
		switch (name)
		{
			case "dataPrototype":
				if (!(child instanceof IDataPrototypeInPortInterfaceInstanceRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeInPortInterfaceInstanceRef.class.getSimpleName());
				}
				setDataPrototype(null);
				break;
			case "dataPrototypeInSenderReceiverInterface":
				if (!(child instanceof IDataPrototypeInSenderReceiverInterfaceInstanceRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeInSenderReceiverInterfaceInstanceRef.class.getSimpleName());
				}
				setDataPrototypeInSenderReceiverInterface(null);
				break;
			case "dataPrototypeInClientServerInterface":
				if (!(child instanceof IDataPrototypeInClientServerInterfaceInstanceRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeInClientServerInterfaceInstanceRef.class.getSimpleName());
				}
				setDataPrototypeInClientServerInterface(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// All three roles hold a single value.
		switch (name)
		{
			case "dataPrototype":
				return true;
			case "dataPrototypeInSenderReceiverInterface":
				return true;
			case "dataPrototypeInClientServerInterface":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		// None of the roles can be split.
		switch (name)
		{
			case "dataPrototype":
				return false;
			case "dataPrototypeInSenderReceiverInterface":
				return false;
			case "dataPrototypeInClientServerInterface":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		// None of the roles is ordered.
		switch (name)
		{
			case "dataPrototype":
				return false;
			case "dataPrototypeInSenderReceiverInterface":
				return false;
			case "dataPrototypeInClientServerInterface":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		// Maps each role to the interface a child must implement, which modelAddChild checks.
		switch (name)
		{
			case "dataPrototype":
				return IDataPrototypeInPortInterfaceInstanceRef.class;
			case "dataPrototypeInSenderReceiverInterface":
				return IDataPrototypeInSenderReceiverInterfaceInstanceRef.class;
			case "dataPrototypeInClientServerInterface":
				return IDataPrototypeInClientServerInterfaceInstanceRef.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		// This entity has no association references, so every reference method below throws for
		// any name.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		// A new empty list on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(
			TresosDBException.CODE_INVALID_TYPE, 
			name + " is not an association reference"
		);
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			// no association references supported
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			// no association references supported
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			// no association references supported
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(
		String name, 
		IClassEntity ref
	)
	{
		switch (name)
		{
			// no association references supported
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(
		String name, 
		IClassEntity ref
	)
	{
		switch (name)
		{
			// no association references supported
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			// no association references supported
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			// no association references supported
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Built on first use and shared, like the child name list.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
				"tagId"
			);
	
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The list holds the tagId as a Long when it is valid and is empty otherwise.
		List<Object> results = new LinkedList<Object>();
	
		switch (name)
		{
			case "tagId":
				if (isTagIdValid())
				{
					results.add(Long.valueOf(getTagId()));
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	
		return results;
	}
	
	public List<Object> modelGetAttributes()
	{
		// Same as modelGetAttribute("tagId"): empty when no valid tag is set.
		List<Object> results = new LinkedList<Object>();
		if (isTagIdValid())
		{
			results.add(Long.valueOf(getTagId()));
		}
	
		return results;
	}
	
	@Override
	public void modelAddAttribute(
		String name, 
		Object value
	)
	{
		switch (name)
		{
			case "tagId":
				// The value must be a Long; it is unboxed into the setter, which makes the tag
				// valid.
				setTagId((Long)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(
		String name, 
		Object value
	)
	{
		switch (name)
		{
			case "tagId":
				// The passed value is ignored; removing the attribute simply marks the tag
				// invalid.
				setTagIdInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "tagId":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "tagId":
				// The primitive long type is reported, although modelGetAttribute wraps the value
				// in a Long.
				return Long.TYPE;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Runs the checks only for an AbstractVerifier: first the inherited checks, then the ones for
	 * this type, and with recursive set also each linked child. A null verifier or a verifier of
	 * another type adds a status entry instead, and nothing is recorded when status is null.
	 */
	@Override
	public void verify(
		IVerifier verifier,
		boolean recursive,
		APIOperationStatus status
	)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(
				verifier,
				recursive,
				status
			);
	
			((AbstractVerifier)verifier).verifyDataPrototypeInPortInterfaceRef(
				this,
				status
			);

			if (recursive)
			{
				// Each child getter may trigger its bulk load, and only children that are set are
				// verified.
				if (getDataPrototype() != null)
				{
					getDataPrototype().verify(
						verifier,
						true,
						status
					);
				}
				if (getDataPrototypeInSenderReceiverInterface() != null)
				{
					getDataPrototypeInSenderReceiverInterface().verify(
						verifier,
						true,
						status
					);
				}
				if (getDataPrototypeInClientServerInterface() != null)
				{
					getDataPrototypeInClientServerInterface().verify(
						verifier,
						true,
						status
					);
				}
			}
		}
		else if (verifier == null)
		{
			// A missing verifier is recorded against this class's full name.
			if (status != null)
			{
				status.addStatus(
					TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeInPortInterfaceRef"
					)
				);
			}
		}
		else
		{
			if (status != null)
			{
				// The status names both the rejected verifier class and this class.
				status.addStatus(
					TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeInPortInterfaceRef"
					)
				);
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up in the registry by the factory's model type together with this
		// entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(), 
			"DataPrototypeInPortInterfaceRef"
		);
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
		String attributeName
	)
	{
		// Returns the single definition for the given attribute name from the same registry key.
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(), 
			"DataPrototypeInPortInterfaceRef",
			attributeName
		);
	}

}
