/*
 * Turns arbitrary names into AUTOSAR-style shortnames, resolves shortname clashes, and finds the
 * interface that owns a data prototype. EcuExtract runs mangleName on the ECU id before looking up
 * the system. mangleName only fixes characters, length and the first letter.
 * assureUniqueShortnames then appends "_1", "_2" and so on through addIndexPostfix, keeping each
 * result within MAX_SHORTNAME_LENGTH. Uniqueness holds only within one call's collection.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract;

import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;

import java.util.Collection;
import java.util.HashSet;

/**
 * Some methods needed in the process of creating and ecuextract-for-one-ecu.
 */
public class EcuExtractCreatorUtil
{
  /**
   * All valid characters of a shortname.
   */
  private static final String VALID_SHORTNAME_CHARACTERS = "[a-zA-Z0-9_]"; 
  /**
   * The negated class matches any single character that may not appear in a shortname.
   */
  private static final String INVALID_SHORTNAME_CHARACTERS = "[^" +VALID_SHORTNAME_CHARACTERS +"]";
  
  public static final int MAX_SHORTNAME_LENGTH = 128;


  /**
   * Null or empty input yields "Default"; otherwise "ecu-1 .x" becomes "ecu_1_x", and "1abc"
   * becomes "Aabc".
   */
  public static String mangleName(String name)
  {
    if ((name == null) || (name.length() == 0))
      return "Default";
    name = name.replaceAll(INVALID_SHORTNAME_CHARACTERS, "_");
    name = name.replaceAll("_{2,}", "_"); // Remove multiple occurrences of "_"
    // Truncation runs after underscores are collapsed and keeps the last characters, so the check
    // sees the final length.
    if(name.length() > MAX_SHORTNAME_LENGTH)
      name = name.substring(name.length() - MAX_SHORTNAME_LENGTH);
    
    char firstCharacter = name.charAt(0);
    // The first character is replaced rather than prefixed, so the length never grows past the
    // limit.
    if ((firstCharacter < 'A' || firstCharacter > 'Z') && (firstCharacter < 'a' || firstCharacter > 'z')) // Shortnames must start with a letter -> "A"
    {
      char[] chars = name.toCharArray();
      chars[0] = 'A';
      name = new String(chars);
    }
    return name;
  }

  public static void assureUniqueShortnames(Collection<? extends IIdentifiable> identifiables)
  {
    HashSet<String> usedShortNames = new HashSet<>();
    for (IIdentifiable identifiable : identifiables)
    {
      String shortName = identifiable.getShortName();
      int index = 1;
      boolean hasToBeUpdated = false;
      String nextShortName = shortName;
      // add fails when the name is already taken. Three items named "A" become "A", "A_1" and
      // "A_2", and each chosen name is reserved against later items.
      while (!usedShortNames.add(nextShortName)) //while the shortname is in use.
      {
        hasToBeUpdated = true;
        nextShortName = addIndexPostfix(shortName, index);
        if(nextShortName.length() > MAX_SHORTNAME_LENGTH)
        {
          int charsToCut = nextShortName.length() - MAX_SHORTNAME_LENGTH;
          // If the cut removes the base's trailing "_", addIndexPostfix adds "_" back, which costs
          // one more character, so one more is cut.
          if(shortName.endsWith("_") && shortName.charAt(shortName.length() - charsToCut - 1) != '_')
            charsToCut++; // The cut-shortName must not end with (=contain two) '_'
          nextShortName = addIndexPostfix(shortName.substring(0, shortName.length() - charsToCut), index);
        }
        index++;
      }
      if(hasToBeUpdated)
        identifiable.setShortName(nextShortName);
    }
  }
  
  private static String addIndexPostfix(String shortName, int index)
  {
    String nextShortName;
    if(shortName.endsWith("_"))
      nextShortName = shortName +index;
    else
      nextShortName = shortName +"_" +index;
    return nextShortName;
  }

  /**
   * Returns null for other prototype kinds or when no interface is set; the sender-receiver
   * interface wins over the NV one.
   */
  public static IDataInterface getDataInterfaceOfDataElement(IAutosarDataPrototype dataElement)
  {
    IDataInterface dataIf = null;

    if (dataElement instanceof IVariableDataPrototype)
    {
      IVariableDataPrototype variable = (IVariableDataPrototype) dataElement;
      if (variable.getSenderReceiverInterface() != null)
      {
        dataIf = variable.getSenderReceiverInterface();
      }
      else if (variable.getNvDataInterface() != null)
      {
        dataIf = variable.getNvDataInterface();
      }
    }
    else if (dataElement instanceof IParameterDataPrototype)
    {
      IParameterDataPrototype parameter = (IParameterDataPrototype) dataElement;
      if (parameter.getParameterInterface() != null)
        dataIf = parameter.getParameterInterface();
    }
    return dataIf;
  }
}
